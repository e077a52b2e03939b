package co.galretra.hongmi.ui.recommend;

import rx.functions.Func1;

/**
 * Maps each emitted value through computeRemaining, with the id fixed when the function is
 * created.
 */
final class RecommendDetailsIdFunc implements Func1<Long, Long> {
    private final int id;
    
    private RecommendDetailsIdFunc(int id) {
        this.id = id;
    }
    
    public static Func1<Long, Long> create(int id) {
        return new RecommendDetailsIdFunc(id);
    }
    
    @Override
    public Long call(Long aLong) {
        return RecommendDetailsPresenter2.computeRemaining(id, aLong);
    }
}
