package app.request.coordinator;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

/**
 * Coordinates a primary request and a secondary request that share one lock.
 */
public final class ChainedRequestCoordinator implements RequestCoordinator, Request {
  //请求
  public volatile Request primary;
  public volatile Request secondary;

  //开始请求的标识
  @GuardedBy("requestLock")
  public boolean inProgress;

  // 状态
  @GuardedBy("requestLock")
  public RequestState primaryState;
  @GuardedBy("requestLock")
  public RequestState secondaryState = primaryState = RequestState.CLEARED;

  //请求的锁, 保护上面的状态
  public final Object lock;
  @Nullable
  public final RequestCoordinator parent;

  /**
   * The same lock object guards this coordinator's state fields and each begin, clear and pause
   * call made on the child requests.
   */
  public ChainedRequestCoordinator(Object lock, @Nullable RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  /**
   * {@inheritDoc}
   *
   * @return True if either of the child requests has a resource set
   */
  @Override
  public boolean isAnyResourceSet() {
    //判断任意一个请求是否成功
    synchronized (lock) {
      // Returns true when either child holds a resource, so the secondary's result counts too.
      return secondary.isAnyResourceSet() || primary.isAnyResourceSet();
    }
  }

  /**
   * The primary may always set an image, the secondary only while neither child holds a
   * resource; the parent, if any, must allow it.
   */
  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      //顶级引用并且所有任务没请求过,则返回true
      return (parent == null || parent.canSetImage(this))
          && (request.equals(primary) || !isAnyResourceSet());
    }
  }

  /**
   * The primary may always report status, the secondary only until the primary has succeeded.
   */
  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      //1.顶级引用 2.等于主任务的request,或者主任务标识不是已成功的则为true
      return (parent == null || parent.canNotifyStatusChanged(this))
          && (request.equals(primary) || primaryState != RequestState.SUCCESS);
    }
  }

  /**
   * Only the primary is told of a clear, and only when it is not paused.
   */
  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      //1.顶级引用 2.等于主任务,并且主任务标识不是暂停的则为true
      return (parent == null || parent.canNotifyCleared(this))
          && request.equals(primary) && primaryState != RequestState.PAUSED;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    // Children are compared pairwise; a null child matches only a null child. Any other type is
    // never equivalent. This check does not take the lock.
    if (o instanceof ChainedRequestCoordinator) {
      ChainedRequestCoordinator that = (ChainedRequestCoordinator) o;
      //判断primary和secondary请求是否相等
      return (primary == null
          ? that.primary == null
          : primary.isEquivalentTo(that.primary)) && (secondary == null
          ? that.secondary == null
          : secondary.isEquivalentTo(that.secondary));
    }
    return false;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // A clear() during secondary.begin() resets inProgress, so the primary request is then not started.
      inProgress = true;
      try {
        // The secondary starts first, unless the primary already succeeded or the secondary is
        // already running.
        if (primaryState != RequestState.SUCCESS && secondaryState != RequestState.RUNNING) {
          secondaryState = RequestState.RUNNING;
          secondary.begin();
        }
        // inProgress is false here only if a clear() ran during secondary.begin(); the primary
        // then stays unstarted.
        if (inProgress && primaryState != RequestState.RUNNING) {
          primaryState = RequestState.RUNNING;
          //primary  是完整的请求
          primary.begin();
        }
      } finally {
        // Reset even if a child's begin() throws.
        inProgress = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      inProgress = false;
      // States are reset before the children are cleared.
      primaryState = secondaryState = RequestState.CLEARED;
      secondary.clear();
      primary.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Children that already succeeded or failed keep their state and are not paused.
      if (!isComplete(secondaryState)) {
        secondaryState = RequestState.PAUSED;
        secondary.pause();
      }
      if (!isComplete(primaryState)) {
        primaryState = RequestState.PAUSED;
        primary.pause();
      }
    }
  }

  /**
   * Running, complete and cleared are judged from the primary's state only.
   */
  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return primaryState == RequestState.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return primaryState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return primaryState == RequestState.CLEARED;
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // Any request other than the secondary is taken as the primary.
      if (!request.equals(secondary)) {
        primaryState = RequestState.SUCCESS;
        // The parent hears of success before the secondary is cleared.
        if (parent != null) {
          parent.onRequestSuccess(this);
        }
        // Clear the secondary request if it has not finished yet.
        if (!isComplete(secondaryState)) {
          secondary.clear();
        }
      } else {
        secondaryState = RequestState.SUCCESS;
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Any request other than the primary counts as a secondary failure and is not passed to the
      // parent.
      if (!request.equals(primary)) {
        secondaryState = RequestState.FAILED;
        return;
      }

      // Only a primary failure is forwarded to the parent.
      primaryState = RequestState.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  /**
   * Walks up the parents and returns the top coordinator, or this one if it has no parent.
   */
  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      return parent != null ? parent.getRoot() : this;
    }
  }

  // RequestState.isComplete() is package-private in glide: success and failure are complete.
  private static boolean isComplete(RequestState state) {
    return state == RequestState.SUCCESS || state == RequestState.FAILED;
  }
}
