/*
 * Models the four stages of a load as singleton sealed-class cases.
 */
package features

sealed class LoadingStatus {
  object Initial : LoadingStatus()
  object Loading : LoadingStatus()
  object Success : LoadingStatus()
  object Failed : LoadingStatus()
}
