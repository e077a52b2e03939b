/*
 * Supplies a title and selected and unselected icon resource ids to the FlycoTabLayout tab bar
 * through its CustomTabEntity interface.
 */
package co.galretra.hongmi.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /**
     * Leaves both icon ids at 0.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
