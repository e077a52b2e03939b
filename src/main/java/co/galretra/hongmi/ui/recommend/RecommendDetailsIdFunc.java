/*
 * Maps each emitted Long to an Integer by passing it to
 * RecommendDetailsPresenter2.computeRemaining together with the id fixed when create was called.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Func1;

final class RecommendDetailsIdFunc implements Func1<Long, Integer> {
    private final int id;
    
    private RecommendDetailsIdFunc(int id) {
        this.id = id;
    }
    
    public static Func1<Long, Integer> create(int id) {
        return new RecommendDetailsIdFunc(id);
    }
    
    @Override
    public Integer call(Long aLong) {
        return RecommendDetailsPresenter2.computeRemaining(id, aLong);
    }
}
