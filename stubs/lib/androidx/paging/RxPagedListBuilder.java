/*
 * Stands in for RxPagedListBuilder of androidx.paging:paging-rxjava2, which no package registry
 * serves here. A small working replacement with only the members the app calls: it builds
 * PagedLists from the factory's DataSource, loading pages on an io thread and delivering them on
 * the main thread, and builds a new list each time the current DataSource is invalidated.
 */
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
  private final DataSource.Factory<Key, Value> dataSourceFactory;

  private final PagedList.Config config;

  private final Executor fetchExecutor = command -> Schedulers.io().scheduleDirect(command);

  private Key initialLoadKey;

  public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory,
      PagedList.Config config) {
    this.dataSourceFactory = dataSourceFactory;
    this.config = config;
  }

  public RxPagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
    this.initialLoadKey = key;
    return this;
  }

  public Observable<PagedList<Value>> buildObservable() {
    return Observable.<PagedList<Value>>create(this::emitPagedList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void emitPagedList(ObservableEmitter<PagedList<Value>> emitter) {
    if (emitter.isDisposed()) {
      return;
    }
    DataSource<Key, Value> dataSource = dataSourceFactory.create();
    dataSource.addInvalidatedCallback(() -> fetchExecutor.execute(() -> emitPagedList(emitter)));
    // Each rebuilt list starts again at initialLoadKey, unlike the library, which starts a rebuilt
    // list from the previous list's last key.
    emitter.onNext(new PagedList.Builder<>(dataSource, config)
        .setFetchExecutor(fetchExecutor)
        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
        .setInitialKey(initialLoadKey)
        .build());
  }
}
