/*
 * Publishes a forum post from PublishedArticleActivity. restoreState must run first, because it
 * sets the category id, creates the image cache used by detachView, and shows or hides the
 * add-recommendation control. publish validates login, title and content and stores them in
 * fields. With images it calls uploadImages, and onUploadSuccess then calls publishArticle with
 * the joined URLs. Without images it calls publishArticle directly with an empty image string. The
 * static SportOdds.enabled flag is false while an upload is running and is set true again on
 * upload success or error.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.ImageUrls2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.ui.bbs.richedit.RichTextImageCache;

/**
 * @describe 1.上传图片
 * 2.发布帖子请求
 */

public class PublishArticlePresenter extends com.hwangjr.a.a.base.BasePresenter<PublishedArticleActivity> {

    /**
     * Filled from the upload result and joined into the image string for the post. It is cleared
     * before each new upload result is added.
     */
    private List<String> uploadedUrls=new ArrayList<>();

    private ApiService2 uploadApi;
    private ApiEndpoints publishApi;
    private AppState userManager;

    /**
     * Comes from the "category_id" intent extra in restoreState and defaults to 2 when that extra
     * is absent.
     */
    private int categoryId;
    private String title;
    private String content;
    private List<String> imageUrls;
    /**
     * title, content and recId are saved by publish so that publishArticle can use them after the
     * asynchronous upload returns.
     */
    private String recId;

    private RichTextImageCache editor;

    public PublishArticlePresenter(ApiService2 uploadApi, ApiEndpoints publishApi, AppState userManager){
        this.uploadApi = uploadApi;
        this.publishApi = publishApi;
        this.userManager = userManager;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        categoryId=view.getIntent().getIntExtra("category_id",2);
        editor=new RichTextImageCache(view.getBaseContext());
        // The add-recommendation control is visible only for a logged-in user whose isMaster value
        // is above 0.
        if (userManager.isLoggedIn()){//管理员
            if (userManager.getUser().isMaster>0){
                view.setAddRecVisibility(View.VISIBLE);
            }else {
                view.setAddRecVisibility(View.GONE);
            }
        }else {
            view.setAddRecVisibility(View.GONE);
        }
    }

    /**
     * 将文本交给页面插入
     */
   public void showMessage(String text){
       view.insertText(text);
   }

    public void checkImages(HashMap<String, Object> params){
        List<String> images= (List<String>) params.get("image");
        // The limit is 10: with 9 images already chosen the picker still opens, and at 10 it is
        // blocked.
        if (images.size()>=10){
            view.showLoading("图片最多能上传10张");
        }else {
            view.openPictureSelector();
        }
    }

    /**
     * 检查推荐的数量是否合法
     */
    public void checkRecommend(HashMap<String, Object> params){
        String recIds=params.get("rec_id").toString();
        // A value without a comma counts as at most one recommendation and always opens the
        // selector. Otherwise the count is the number of comma-separated parts, so "1,2,3" gives 3
        // and ten parts are refused.
        if (!TextUtils.isEmpty(recIds)&&recIds.contains(",")){
           String ids[]= recIds.split(",");
            if (ids.length>=10){
                view.showLoading("推荐最多只能上传10单");
            }else {
                view.openRecommendSelect();
            }
        }else {
            view.openRecommendSelect();
        }
    }

    /**
     * 发贴
     */
    public void publish(HashMap<String, Object> params,String title){
        this.title=title;
        // String.valueOf turns a missing "text" entry into the string "null", so the empty check
        // below does not catch that case.
        this.content= String.valueOf(params.get("text"));
        this.imageUrls= (List<String>) params.get("image");
        this.recId= (String) params.get("rec_id");
        // Checks run in order and stop at the first failure: login, empty title, title length,
        // then empty content.
        if (!userManager.isLoggedIn()) {
            view.openLogin();
            return;
       }
        if (TextUtils.isEmpty(title)) {
            view.showLoading("请输入标题");
            return;
        }

        // A title of exactly 30 characters is accepted; 31 is refused.
        if (title.length()>30){
            view.showLoading("标题不得超过30个字");
            return;
        }
       if (TextUtils.isEmpty(content)){
           view.showLoading("内容不能为空");
           return;
       }

        if (imageUrls!=null&&imageUrls.size()>0){
            uploadImages(imageUrls);
        }else {
            view.showLoadingMessage("帖子上传中...");
            publishArticle(content,"");
        }
    }


    private String joinUrls(List<String> urls){
        StringBuffer urlBuffer=new StringBuffer();
        for (String s:urls){
            urlBuffer.append(s).append(",");
        }
        // The last separator is dropped. For example, ["a","b"] builds "a,b," and returns "a,b".
        return urlBuffer.substring(0,urlBuffer.length()-1);
    }


    private void uploadImages(List<String> imgs){
        view.showLoadingMessage("帖子上传中...");
        // Stays false until onUploadSuccess or onUploadError sets it back.
        SportOdds.enabled = false;
        addSubscription(uploadApi.uploadImages(imgs)
                .subscribe(result -> onUploadSuccess(result),
                        throwable -> onUploadError(throwable),
                        () -> onUploadFinished()));
    }

    private void onUploadSuccess(ImageUrls2 imageUrls2){
        SportOdds.enabled = true;
       uploadedUrls.clear();
       uploadedUrls.addAll(imageUrls2.urls);
        // The post is sent only after the upload succeeds, using the URLs from this latest result.
        view.clearCache();
        publishArticle(content,joinUrls(uploadedUrls));
    }

    private void onUploadError(Throwable throwable){
        view.hideLoadingDialog();
        SportOdds.enabled = true;
        // An ApiException shows its error message. Any other error is printed and reported as a failed post.
        if(throwable instanceof ApiException){
            ApiException error = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(error.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        }else {
            throwable.printStackTrace();
            view.showResultDialog("发贴失败",false);
        }
    }

    final void onUploadFinished() {
        view.hideLoadingDialog();
    }

    /**
     * Uses categoryId, title and recId from fields, but content and images from the arguments.
     */
    private void publishArticle(String content,String images) {
        addSubscription(publishApi.publishPost(categoryId,title,content,images,recId)
                .subscribe(o -> onPublishSuccess((ApiResponse) o),
                        throwable -> onPublishError(throwable),
                        () -> onPublishFinished()));
    }

    private void onPublishSuccess(ApiResponse publish){
        view.hideLoadingDialog();
        view.showResultDialog("发贴成功",true);
    }
    private void onPublishError(Throwable throwable){
        view.hideLoadingDialog();
        // Both branches show the same failure dialog; only a non-ApiException also prints its
        // stack trace.
        if(throwable instanceof ApiException){
            view.showResultDialog("发贴失败",false);
        }else {
            throwable.printStackTrace();
            view.showResultDialog("发贴失败",false);
        }
    }

    final void onPublishFinished() {
        view.hideLoadingDialog();
    }
    @Override
    public void detachView() {
        // editor is created in restoreState, so that method must have run before the view is
        // detached.
        editor.clearImages();
        super.detachView();
    }

}
