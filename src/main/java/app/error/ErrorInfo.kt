package app.error

/** Error result type of AccountPresenter.linkDataRepository's onError callback. */
class ErrorInfo
