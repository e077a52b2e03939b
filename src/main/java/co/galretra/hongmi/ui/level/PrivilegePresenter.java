/*
 * Feeds one privilege page of a PrivilegeFragment. saveState reads a serialized PrivilegeInfo
 * under DESC_KEY and an int under LEVEL_KEY and hands both to the view. joinBullets turns a list
 * of lines into one bullet text.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;

import co.galretra.hongmi.entity.PrivilegeInfo;

import com.hwangjr.a.a.base.BasePresenterLite;

import java.util.List;

public class PrivilegePresenter extends BasePresenterLite<PrivilegeFragment>
{

    public static String DESC_KEY = "desc";
    public static String LEVEL_KEY = "level";
    private PrivilegeInfo description;
    private int level;



    @Override
    public void saveState(Bundle bundle)
    {
        super.saveState(bundle);
        description = (PrivilegeInfo) bundle.getSerializable(DESC_KEY);
        level = bundle.getInt(LEVEL_KEY);
        view.bindPrivilege(description,level);
    }

    public String joinBullets(List<String> bullets)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (String bullet : bullets)
        {
            // Each entry gets a leading bullet and a trailing newline, so the list a, b gives
            // "•a\n•b\n", and an empty list gives an empty string.
            stringBuilder.append("•").append(bullet).append("\n");
        }
        return stringBuilder.toString();
    }

}
