/*
 * Builds one recommendation card as a LinearLayout that wraps an inflated layout. The card shows
 * two teams with logos, a score or a "vs" image, a price or free label, and a line of match text.
 * setData stores the id, sport type and price in fields, then calls the private bind methods,
 * which read those fields. getId returns the stored item id, so callers that read the view id get
 * the id passed to setData.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule;
import co.galretra.hongmi.glide.GlideImageView;

public class EditRecommendItemView extends LinearLayout{

    private RelativeLayout photoLayout;
    private GlideImageView homeHostSign;
    private GlideImageView homeGuestSign;
    private TextView homeTeamName;
    private TextView guestTeamName;
    private ImageView vsImage;
    private TextView vsText;
    private TextView priceText;
    private TextView freeText;
    private TextView weekText;
    private TextView matchNameText;

    /**
     * Value returned by getId; it stays 0 until setData is called.
     */
    private int itemId;
    /**
     * A value of 1 keeps the home team on the left; any other value swaps home and guest,
     * including their logos and default images.
     */
    private int sportType;
    private int price;//发布方钱数
    private Context context;

    public EditRecommendItemView(Context context) {
        super(context);
        initViews(context);
    }
    private void initViews(Context context){
        this.context=context;

        // The layout is inflated without a parent, so its root layout params are not applied; they
        // are set explicitly below as full width and wrapped height before the view is added.
        View itemView=LayoutInflater.from(context).inflate(R.layout.edit_recomend_layout,null);
        photoLayout=ButterKnife.findById(itemView,R.id.photo_layout);
        homeHostSign=ButterKnife.findById(itemView,R.id.home_host_sign);
        homeGuestSign=ButterKnife.findById(itemView,R.id.home_guest_sign);
        homeTeamName=ButterKnife.findById(itemView,R.id.home_team_name);
        guestTeamName=ButterKnife.findById(itemView,R.id.guest_team_name);
        vsImage=ButterKnife.findById(itemView,R.id.vs_img);
        vsText=ButterKnife.findById(itemView,R.id.vs_tv);
        priceText=ButterKnife.findById(itemView,R.id.price);
        freeText=ButterKnife.findById(itemView,R.id.free);
        weekText=ButterKnife.findById(itemView,R.id.week);
        matchNameText=ButterKnife.findById(itemView,R.id.name);
       itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(itemView);
    }
    /**
     * Must be called before the card shows match data; the price, sport type and id are stored
     * first because bindPrice and bindTeams read the fields, not the arguments.
     */
    public void setData(MatchSchedule matchSchedule,int publisherSportType,String title,int price,int id,String matchName){
        this.itemId=id;
        this.sportType=publisherSportType;
        this.price=price;

        bindTeams(matchSchedule);
        bindScore(matchSchedule);

        bindPrice();
        matchNameText.setVisibility(View.VISIBLE);
        matchNameText.setText(matchName);
        // scheduleWeek is split after its first two characters. For example, "ABCDE" with match
        // name M and title T shows "AB  CDE  M  T". When it is empty, only the match name and
        // title are shown.
        if (!TextUtils.isEmpty(matchSchedule.scheduleWeek)){
            weekText.setText(matchSchedule.scheduleWeek.substring(0,2)+"  "+matchSchedule.scheduleWeek.substring(2,matchSchedule.scheduleWeek.length())+"  "+matchSchedule.matchName+"  "+title);
        }else {
            weekText.setText(matchSchedule.matchName+"  "+title);
        }
    }
    private void bindTeams(MatchSchedule matchSchedule){
        // The background drawable also depends on the sport type: 1 picks the football background
        // and anything else the basketball one.
        photoLayout.setBackgroundResource(sportType==1?R.drawable.football_against_bac:R.drawable.basket_against_bac);

        homeTeamName.setText(sportType==1?matchSchedule.home:matchSchedule.guest);
        guestTeamName.setText(sportType==1?matchSchedule.guest:matchSchedule.home);

        homeHostSign.loadImage(sportType==1?matchSchedule.homeLogo:matchSchedule.guestLogo,sportType==1? R.drawable.host_default_img: R.drawable.guest_default_img);
        // The default image condition is inverted from the line above, so when the teams are
        // swapped their placeholder images swap too.
        homeGuestSign.loadImage(sportType==1?matchSchedule.guestLogo:matchSchedule.homeLogo,sportType!=1? R.drawable.host_default_img: R.drawable.guest_default_img);
    }
    private void bindScore(MatchSchedule matchSchedule){
        // A non-empty current score replaces the "vs" image with the score text; otherwise only
        // the image shows.
        if (!TextUtils.isEmpty(matchSchedule.currentScore)){
            vsText.setVisibility(VISIBLE);
            vsImage.setVisibility(GONE);
            vsText.setText(matchSchedule.currentScore);
        }else{
            vsText.setVisibility(GONE);
            vsImage.setVisibility(VISIBLE);
        }
    }

    private void bindPrice(){

        // Only a positive price shows the amount; zero or a negative value shows the free label.
        if (price>0){
            priceText.setVisibility(VISIBLE);
            freeText.setVisibility(GONE);
            priceText.setText(price+"元宝");
        }else {
            priceText.setVisibility(GONE);
            freeText.setVisibility(VISIBLE);
        }
    }

    /**
     * 重写父类获取id的方法，返回setData传入的id
     */
    @Override
    public int getId(){
        // This overrides View.getId, so it returns the id given to setData rather than any view id
        // set on this view.
        return itemId;
    }
}
