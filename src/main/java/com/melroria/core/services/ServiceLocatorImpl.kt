/*
 * Builds every app service once, when the object is constructed, by running each property
 * initializer in declaration order with the seven constructor arguments. Most services get the
 * context and one or more REST APIs fetched from apiServiceLocator. They also get whichever shared
 * pieces they need: the app database, user settings, the shared caches, the schedulers locator or
 * only its ioDispatcher, or the analytics tracker. The same argument objects are handed to several
 * services, so those services share that state. An exception thrown by any initializer aborts
 * construction of the whole locator.
 */
package com.melroria.core.services

import android.content.Context

import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.services.account.AccountService
import com.melroria.core.services.account.AccountServiceImpl
import com.melroria.core.services.autoPay.AutoPayService
import com.melroria.core.services.autoPay.AutoPayServiceImpl
import com.melroria.core.services.blog.BlogService
import com.melroria.core.services.blog.BlogServiceImpl
import com.melroria.core.services.impact.ImpactService
import com.melroria.core.services.impact.ImpactServiceImpl
import com.melroria.core.services.login.LoginService
import com.melroria.core.services.login.LoginServiceImpl
import com.melroria.core.services.payment.BillingService
import com.melroria.core.services.payment.BillingServiceImpl
import com.melroria.core.services.paymentHistory.PaymentHistoryService
import com.melroria.core.services.paymentHistory.PaymentHistoryServiceImpl
import com.melroria.core.services.plans.PlanService
import com.melroria.core.services.plans.PlanServiceImpl
import com.melroria.core.services.product.ProductService
import com.melroria.core.services.product.ProductServiceImpl
import com.melroria.core.services.registration.RegistrationService
import com.melroria.core.services.registration.RegistrationServiceImpl
import com.melroria.core.services.security.CredentialService
import com.melroria.core.services.security.CredentialServiceImpl
import com.melroria.core.services.support.SupportService
import com.melroria.core.services.support.SupportServiceImpl
import com.melroria.core.services.tos.TosService
import com.melroria.core.services.tos.TosServiceImpl
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.UserSettings

/**
 * This is a stop-gap solution until we implement a proper dependency injection framework
 */
@Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
class ServiceLocatorImpl(context: Context,
                         apiServiceLocator: ApiServiceLocator,
                         schedulersServiceLocator: SchedulersServiceLocator,
                         userSettings: UserSettings,
                         sharedCaches: SharedCaches,
                         appDatabase: AppDatabase,
                         analyticsTrackingManager: AnalyticsTrackingManager): ServiceLocator {
    /**
     * The account service needs both the login and account APIs plus the database and schedulers;
     * loginApi is requested again for loginService below.
     */
    override val accountService: AccountService = AccountServiceImpl(
        context,
        apiServiceLocator.loginApi(context),
        apiServiceLocator.accountApi(context),
        appDatabase,
        apiServiceLocator,
        schedulersServiceLocator
    )
    override val autoPayService: AutoPayService = AutoPayServiceImpl(
        context,
        apiServiceLocator.autoPayApi(context),
        appDatabase,
        apiServiceLocator,
        schedulersServiceLocator
    )
    /**
     * Billing takes three APIs: billing, document and product. productApi is requested again for
     * productService further down.
     */
    override val billingService: BillingService = BillingServiceImpl(
        context,
        apiServiceLocator.billingApi(context),
        apiServiceLocator.documentApi(context),
        apiServiceLocator.productApi(context),
        appDatabase,
        apiServiceLocator,
        schedulersServiceLocator
    )
    /**
     * The blog service receives sharedCaches instead of the database, so it shares that cache
     * object with planService.
     */
    override val blogService: BlogService = BlogServiceImpl(
        context,
        apiServiceLocator.blogApi(context),
        sharedCaches,
        apiServiceLocator,
        schedulersServiceLocator
    )

    /**
     * The credential service gets no API or database, only the context and user settings, which
     * loginService and tosService also receive.
     */
    override val credentialService: CredentialService = CredentialServiceImpl(context, userSettings)
    /**
     * Impact and product services take no schedulers locator, unlike most services here.
     */
    override val impactService: ImpactService = ImpactServiceImpl(context, apiServiceLocator.impactApi(context), appDatabase, apiServiceLocator)
    /**
     * The login service is the only one given the analytics tracker, and it receives no context.
     */
    override val loginService: LoginService = LoginServiceImpl(userSettings, apiServiceLocator.loginApi(context), appDatabase, analyticsTrackingManager)
    override val paymentHistoryService: PaymentHistoryService = PaymentHistoryServiceImpl(
        context,
        apiServiceLocator.paymentHistoryApi(context),
        apiServiceLocator,
        schedulersServiceLocator
    )

    /**
     * The plan service takes the schedulers' ioDispatcher rather than the whole locator, plus the
     * same sharedCaches given to blogService.
     */
    override val planService: PlanService = PlanServiceImpl(
        context,
        schedulersServiceLocator.ioDispatcher,
        apiServiceLocator.planApi(context),
        apiServiceLocator,
        sharedCaches
    )

    override val productService: ProductService = ProductServiceImpl(context, apiServiceLocator.productApi(context), appDatabase, apiServiceLocator)
    override val registrationService: RegistrationService = RegistrationServiceImpl(
        context,
        apiServiceLocator.registrationApi(context),
        apiServiceLocator
    )

    override val tosService: TosService = TosServiceImpl(
        context,
        apiServiceLocator.tosApi(context),
        userSettings,
        apiServiceLocator,
        schedulersServiceLocator
    )

    /**
     * The support service is built last and gets no context and no API locator; it takes two APIs
     * from apiServiceLocator, support and wheelock, along with the ioDispatcher.
     */
    override val supportService: SupportService = SupportServiceImpl(
        schedulersServiceLocator.ioDispatcher,
        apiServiceLocator.supportApi(context),
        apiServiceLocator.wheelockApi(context)
    )

}
