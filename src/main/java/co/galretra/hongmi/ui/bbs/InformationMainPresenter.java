/*
 * Turns a Bundle into one tab per sub-category for the main information screen. saveState reads
 * the category id and a serializable SubCategory list, then builds, for each entry at the same
 * index, its name and an InformationFragment with page argument 0 and its uniqueTag. It hands both
 * to the attached view's setupTabs. getFragments returns that same fragment list.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import co.galretra.hongmi.entity.PostCategory;

import java.util.ArrayList;

public class InformationMainPresenter extends com.hwangjr.a.a.base.BasePresenterLite<InformationMainFragment> {

  private int categoryId;
  private ArrayList<PostCategory.SubCategory> subCategories;
  private String[] subCategoryNames;
  private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

  @Override public void saveState(Bundle state) {
    super.saveState(state);
    categoryId = state.getInt("categoryId");
    subCategories = (ArrayList<PostCategory.SubCategory>) state.getSerializable("SubCategory");
    // When the Bundle has no SubCategory list, no names or fragments are built and setupTabs is
    // not called.
    if (subCategories != null) {
      subCategoryNames = new String[subCategories.size()];
      for (int i = 0; i < subCategories.size(); i++) {
        subCategoryNames[i] = subCategories.get(i).name;
        fragments.add(InformationFragment.newInstance(
            subCategories.get(i).categoryId, 0, subCategories.get(i).uniqueTag));
      }

      view.setupTabs(subCategoryNames, fragments);
    }
  }

  public ArrayList<android.support.v4.app.Fragment> getFragments() {
    return fragments;
  }
}
