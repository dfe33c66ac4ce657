/*
 * Declares a single hook for putting dependencies into an AppNotificationService.
 */
package com.lorlatec.cirro.notifications;

public interface AppNotificationService_GeneratedInjector {
  void injectAppNotificationService(AppNotificationService appNotificationService);
}
