/*
 * Adapts MallFragment's page-select callback to the fragment's static selectPage. One fragment is
 * bound at create time, and each selected tab index is forwarded to it unchanged.
 */
package co.galretra.hongmi.ui.mall;

final class MallFragmentListener implements MallFragment.PageSelectListener {
  private final MallFragment fragment;

  private MallFragmentListener(MallFragment fragment) {
    this.fragment = fragment;
  }

  public static MallFragment.PageSelectListener create(MallFragment fragment) {
    return new MallFragmentListener(fragment);
  }

  @Override
  public void onPageSelected(int tab) {
    MallFragment.selectPage(fragment, tab);
  }
}
