/*
 * Declares one read-only property per app service, so code holding a ServiceLocator can reach each
 * service without building it. Each property is typed by its service interface, which leaves
 * construction and wiring to an implementation such as ServiceLocatorImpl. The interface is marked
 * deprecated, so the compiler warns at each use.
 */
package com.melroria.core.services

import com.melroria.core.services.account.AccountService
import com.melroria.core.services.autoPay.AutoPayService
import com.melroria.core.services.blog.BlogService
import com.melroria.core.services.impact.ImpactService
import com.melroria.core.services.login.LoginService
import com.melroria.core.services.payment.BillingService
import com.melroria.core.services.paymentHistory.PaymentHistoryService
import com.melroria.core.services.plans.PlanService
import com.melroria.core.services.product.ProductService
import com.melroria.core.services.registration.RegistrationService
import com.melroria.core.services.security.CredentialService
import com.melroria.core.services.support.SupportService
import com.melroria.core.services.tos.TosService

/**
 * This is a stop-gap solution until we implement a proper dependency injection framework
 */
@Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
interface ServiceLocator {
    /**
     * Each property is a val, so the interface gives callers no setter and they can only read the
     * service an implementation provides.
     */
    val accountService: AccountService
    val autoPayService: AutoPayService
    val billingService: BillingService
    val blogService: BlogService
    val credentialService: CredentialService
    val impactService: ImpactService
    val loginService: LoginService
    val paymentHistoryService: PaymentHistoryService
    val planService: PlanService
    val productService: ProductService
    val registrationService: RegistrationService
    val supportService: SupportService
    val tosService: TosService
}
