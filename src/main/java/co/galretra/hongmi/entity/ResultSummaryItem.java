/*
 * Turns a RecommendResultCount into a list of labelled rows with icons for display.
 */
package co.galretra.hongmi.entity;

import co.galretra.hongmi.R;

import java.util.ArrayList;
import java.util.List;

public class ResultSummaryItem extends BaseEntity {

    public int iconRes;
    public String label;
    public int count;

    /**
     * Checks rightCount, wrongCount and yp1 to yp5 in that fixed order and adds a row only for a
     * count above zero, so zero or negative counts are skipped and all zeros give an empty list.
     * Example: rightCount 3, yp3 2 and the rest 0 give two rows: 已中 with 3 and the winning icon,
     * then 走 with 2 and refunds_bac. The argument must not be null.
     */
    public static List<ResultSummaryItem> buildItems(RecommendResultCount recommendResultCount) {
        List<ResultSummaryItem> itemList = new ArrayList<>();
        if (recommendResultCount.rightCount >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="已中";
            item.count=recommendResultCount.rightCount;
            item.iconRes= R.drawable.winning;
            itemList.add(item);
        }
        if (recommendResultCount.wrongCount >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="已失";
            item.count=recommendResultCount.wrongCount;
            item.iconRes= R.drawable.rank;
            itemList.add(item);
        }
        // yp1 and yp2 reuse the winning icon, and yp4 and yp5 share invalidity.
        if (recommendResultCount.yp1 >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="赢";
            item.count=recommendResultCount.yp1;
            item.iconRes= R.drawable.winning;
            itemList.add(item);
        }

        if (recommendResultCount.yp2 >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="赢半";
            item.count=recommendResultCount.yp2;
            item.iconRes= R.drawable.winning;
            itemList.add(item);
        }

        if (recommendResultCount.yp3 >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="走";
            item.count=recommendResultCount.yp3;
            item.iconRes= R.drawable.refunds_bac;
            itemList.add(item);
        }

        if (recommendResultCount.yp4 >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="输";
            item.count=recommendResultCount.yp4;
            item.iconRes= R.drawable.invalidity;
            itemList.add(item);
        }

        if (recommendResultCount.yp5 >0){
            ResultSummaryItem item=new ResultSummaryItem();
            item.label="输半";
            item.count=recommendResultCount.yp5;
            item.iconRes= R.drawable.invalidity;
            itemList.add(item);
        }
        return itemList;
    }
}
