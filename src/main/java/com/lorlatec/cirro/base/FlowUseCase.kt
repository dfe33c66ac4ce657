/*
 * Subclasses implement run; the flow may emit several results, each either a failure on the Left
 * or a value of Type on the Right.
 */
package com.lorlatec.cirro.base

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result arrives as a flow; a failure is emitted as Left rather than thrown.
 */
abstract class FlowUseCase<Type, Params> {
    /**
     * Params is passed in on each call, so one instance can serve several requests.
     */
    abstract fun run(params: Params): Flow<Either<Error, Type>>
}
