/*
 * Looks up UserInformationActivity's views by id, assigns them to its fields, and routes clicks
 * and signature edits back to its methods; unbind reverses all of it. Every view that gets a
 * listener is also kept in a private field of the Binding, so unbind can detach exactly those
 * listeners, including the one TextWatcher added to the signature field. Clicks go through
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * nulls the target last, so a second call fails the null check.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class UserInformationActivity$$ViewBinder<T extends UserInformationActivity> implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new Binding<>(target, finder, source);
	}
	protected static class Binding<T extends UserInformationActivity>implements Unbinder{
		protected T target;

/**
 * These references exist only so that unbind can remove listeners. The birthday, nickname, sex and
 * address rows have no field on the activity, so this is the only place they are held.
 */
private View photoView;
private View ediView;
private TextWatcher textWatcher;
private View matchLayoutView;
private View birthdayLayoutView;
private View nicknameLayoutView;
private View sexLayoutView;
private View addrLayoutView;
		protected Binding(T target,Finder finder,Object source){
			this.target=target;
			View view;
// The description string goes into the error thrown when the id is missing from the layout. It
// names both the field and the click method the view would have served.
view=finder.findRequiredView(source,R.id.photo,"field 'mPhoto' and method 'updataPhoto'");
// castView uses the target field's type, GlideImageView here, as the cast type.
target.mPhoto=finder.castView(view,R.id.photo,"field 'mPhoto'");
photoView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.updataPhoto();}});
target.mSex=finder.findRequiredViewAsType(source,R.id.sex,"field 'mSex'",TextView.class);
target.mBirthday=finder.findRequiredViewAsType(source,R.id.birthday,"field 'mBirthday'",TextView.class);
target.mRegion=finder.findRequiredViewAsType(source,R.id.region,"field 'mRegion'",TextView.class);
view=finder.findRequiredView(source,R.id.edi_signature,"field 'mEdi' and method 'OnTextChanged'");
target.mEdi=finder.castView(view,R.id.edi_signature,"field 'mEdi'");
ediView=view;
// Only onTextChanged forwards to the activity; the before and after callbacks are empty, so the
// activity is called once for each edit.
textWatcher=new TextWatcher(){
@Override
public void onTextChanged(CharSequence p0,int p1,int p2,int p3){
target.OnTextChanged();}
@Override
public void beforeTextChanged(CharSequence p0,int p1,int p2,int p3){}
@Override
public void afterTextChanged(Editable p0){}};
((TextView)view).addTextChangedListener(textWatcher);
// The length counter is looked up after the watcher is attached, but no text changes can arrive
// during the constructor.
target.mLength=finder.findRequiredViewAsType(source,R.id.length,"field 'mLength'",TextView.class);
view=finder.findRequiredView(source,R.id.match_layout,"field 'mMatchLayout' and method 'showMatchDialog'");
target.mMatchLayout=finder.castView(view,R.id.match_layout,"field 'mMatchLayout'");
matchLayoutView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.showMatchDialog();}});
target.mMatchs=finder.findRequiredViewAsType(source,R.id.matchs,"field 'mMatchs'",TextView.class);
target.mNickname=finder.findRequiredViewAsType(source,R.id.nickname,"field 'mNickname'",TextView.class);
target.mArrow=finder.findRequiredViewAsType(source,R.id.arrow,"field 'mArrow'",ImageView.class);
// These four rows need click handling only, so the view is looked up but never assigned to the
// target.
view=finder.findRequiredView(source,R.id.birthday_layout,"method 'birthday'");
birthdayLayoutView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.birthday();}});
view=finder.findRequiredView(source,R.id.nickname_layout,"method 'startNickNameDialog'");
nicknameLayoutView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.startNickNameDialog();}});
view=finder.findRequiredView(source,R.id.sex_layout,"method 'sex'");
sexLayoutView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.sex();}});
view=finder.findRequiredView(source,R.id.addr_layout,"method 'addr'");
addrLayoutView=view;
view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
target.addr();}});}

		@Override
		public void unbind() {
			T target = this.target;
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}
			// Nulling the fields drops the activity's references to the views of a layout that is
			// being torn down.
			target.mPhoto=null;
target.mSex=null;
target.mBirthday=null;
target.mRegion=null;
target.mEdi=null;
target.mLength=null;
target.mMatchLayout=null;
target.mMatchs=null;
target.mNickname=null;
target.mArrow=null;
photoView.setOnClickListener(null);
photoView=null;
((TextView)ediView).removeTextChangedListener(textWatcher);
textWatcher=null;
ediView=null;
matchLayoutView.setOnClickListener(null);
matchLayoutView=null;
birthdayLayoutView.setOnClickListener(null);
birthdayLayoutView=null;
nicknameLayoutView.setOnClickListener(null);
nicknameLayoutView=null;
sexLayoutView.setOnClickListener(null);
sexLayoutView=null;
addrLayoutView.setOnClickListener(null);
addrLayoutView=null;
			// Clearing target last marks the binding as used, so any second unbind hits the check
			// at the top.
			this.target = null;
		}
	}
}
