/*
 * Adapts MatchFilterDialog.Callback to a ChatScheduleFragment, passing each selection the dialog
 * reports straight to the fragment's setSchedules.
 */
package co.galretra.hongmi.ui.schedule;

import java.util.ArrayList;

import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

final class ChatScheduleListCallback implements MatchFilterDialog.Callback {
	private final ChatScheduleFragment fragment;

	private ChatScheduleListCallback(ChatScheduleFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Static factory that hands back the interface type, since the constructor is private.
	 */
	public static MatchFilterDialog.Callback create(ChatScheduleFragment fragment) {
		return new ChatScheduleListCallback(fragment);
	}

	@Override
	public void onSelected(ArrayList items) {
		fragment.setSchedules(items);
	}
}
