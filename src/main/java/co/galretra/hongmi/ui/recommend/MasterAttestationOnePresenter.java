/*
 * Backs the first step of an expert application form, with two groups of options built from
 * string-array resources, one for matches and one for reference bases. restoreState fills both
 * lists with every option unselected and hands each list to the view. getAdeptOptions and
 * getReferenceOptions treat the visible flag as "selected". submit requires at least one selection
 * in each group, writes both groups as comma-joined names into the ExpertApplication, and opens
 * the second step. changeAdeptCount caps the match group at five.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.MatchSummary;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.a.a.base.BasePresenter;


public class MasterAttestationOnePresenter extends BasePresenter<MasterAttestationOneActivity> {

    private List<MatchSummary> adeptOptions = new ArrayList<>();
    private List<MatchSummary> referenceOptions = new ArrayList<>();

    /**
     * Scratch reference reused while both lists are built; each loop iteration points it at a new
     * object.
     */
    private MatchSummary option;

    private ExpertApplication attestation;

    private int adeptCount = 0;
    private int referenceCount = 0;

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        String[] adepts = view.getResources().getStringArray(R.array.adept_match);
        for (String str : adepts) {
            option = new MatchSummary();
            option.matchName = str;
            // Every option starts unselected, so getAdeptOptions returns an empty string until
            // some flags are set.
            option.visible = false;
            adeptOptions.add(option);
        }

        view.showConsultMatches(adeptOptions);

        String[] referenceGists = view.getResources().getStringArray(R.array.reference_gist);
        for (String str : referenceGists) {
            option = new MatchSummary();
            option.matchName = str;
            option.visible = false;
            referenceOptions.add(option);
        }
        view.showFamousMatches(referenceOptions);
    }

    private String getAdeptOptions(){
        String str = "";
        for (MatchSummary adeptOption : adeptOptions) {
            if (adeptOption.visible) {
                // Selected names are joined with a trailing comma that is cut off below: selecting
                // A and C gives "A,C," and then "A,C".
                str = str + adeptOption.matchName + ",";
            }
        }
        // With nothing selected the string stays empty and is returned unchanged, which
        // checkParams treats as a missing choice.
        if (TextUtils.isEmpty(str)) {
            return "";
        } else
            return str.substring(0, str.length() - 1);
    }

    private String getReferenceOptions(){
        String str = "";
        for (MatchSummary referenceOption : referenceOptions) {
            if (referenceOption.visible) {
                str = str + referenceOption.matchName + ",";
            }
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        } else
            return str.substring(0, str.length() - 1);
    }

    public void setAttestation(ExpertApplication attestation) {
        this.attestation = attestation;
    }

    /**
     * 提交所选的信息
     */
    public void submit(){
        if (checkParams()) {

            // An application passed in through setAttestation is kept, and only these two fields
            // are overwritten.
            if (attestation == null) {
                attestation = new ExpertApplication();
            }
            attestation.expert = getAdeptOptions();
            attestation.reference = getReferenceOptions();
            view.openTwoStep(attestation);
        }
    }


    public boolean changeAdeptCount(boolean checked){
        if (checked) {
            // The count moves first and is rolled back on overflow: with five selections, a sixth
            // check raises it to 6, drops it back to 5, shows the limit message and returns false.
            adeptCount++;
            if (adeptCount > 5) {
                adeptCount--;
                view.showLoading("最多选择5项赛事");
                return false;
            }
        } else
            adeptCount--;

        return true;
    }

    /**
     * 参数验证
     */
    private boolean checkParams() {
        // Match choices are checked before reference choices, so only the message for the first
        // missing group appears.
        if (TextUtils.isEmpty(getAdeptOptions())) {
            view.showLoading("擅长赛事至少选一个");
            return false;
        } else if (TextUtils.isEmpty(getReferenceOptions())) {
            view.showLoading("参考依据至少选一个");
            return false;
        }

        return true;
    }
}
