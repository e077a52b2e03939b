package co.galretra.hongmi.ui.mall;

/**
 * Declares no members of its own, so WithDrawRuleActivity gets only what BasePresenter gives.
 */
public class WithDrawRulePresenter extends com.hwangjr.a.a.base.BasePresenter<WithDrawRuleActivity> {
}
