/*
 * Renders a view into a bitmap, stores it in the cache using the screen's context, and hands the
 * file to the screen after a short delay. Errors are only logged.
 */
package com.melroria.core.screens.tos.tosConfirm

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.SystemUtils
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

class TOSConfirmPresenter(view: TOSConfirmScreen, configuration: PresenterConfiguration) : BasePresenter<TOSConfirmScreen>(view, configuration) {

    fun generateBitmapFromView(view: View) {
        // concatMap stores each bitmap in turn, and delay holds each stored file back by
        // GENERATE_BITMAP_DELAY milliseconds.
        val generateBitmapObservable = generateBitmapObservable(view)
            .concatMap { bitmap ->
                storeBitmapInCacheObservable(bitmap, screen?.getContext())
            }.delay(GENERATE_BITMAP_DELAY, TimeUnit.MILLISECONDS)

        // A null file is skipped, so onBitmapStoredInCache only receives a real file.
        subscribeInPresenter(
            generateBitmapObservable,
            { file -> file?.run { screen?.onBitmapStoredInCache(this) } },
            { throwable -> Clog.e(throwable) }
        )
    }

    private fun generateBitmapObservable(view: View): Observable<Bitmap> =
        Observable.fromCallable {
            // The bitmap is produced on subscription, not when the observable is built.
            SystemUtils.generateBitmapFromView(view)
        }


    private fun storeBitmapInCacheObservable(bitmap: Bitmap, context: Context?): Observable<File?> =
        Observable.fromCallable {
            // Yields null when the screen or its context is gone.
            context?.let { SystemUtils.storeBitmapInCache(it, bitmap) }
        }
}

/**
 * Milliseconds added before the stored file is delivered.
 */
private const val GENERATE_BITMAP_DELAY = 200L
