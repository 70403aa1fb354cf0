package observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An RxJava observer whose callers override only what they need; completion does nothing. */
abstract class BaseObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
