/*
 * Binds one chat message to a click handler. create captures the adapter and the message, and
 * every click passes that message and the clicked view to the adapter's onMessageAvatarClick.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.view.View;

import co.galretra.hongmi.entity.ChatMessage;

final class ChatItemClickListener implements View.OnClickListener {
  private final ChatFragment.MessageAdapter adapter;
  /**
   * Fixed at creation, so each row needs its own listener instance to report the right message.
   */
  private final ChatMessage message;

  private ChatItemClickListener(ChatFragment.MessageAdapter adapter, ChatMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  public static View.OnClickListener create(ChatFragment.MessageAdapter adapter, ChatMessage message) {
    return new ChatItemClickListener(adapter, message);
  }

  @Override
  public void onClick(View view) {
    adapter.onMessageAvatarClick(message, view);
  }
}
