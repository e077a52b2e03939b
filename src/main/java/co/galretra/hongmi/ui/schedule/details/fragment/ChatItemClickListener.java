package co.galretra.hongmi.ui.schedule.details.fragment;

import android.view.View;

import co.galretra.hongmi.entity.ChatMessage;

/**
 * Binds one ChatMessage at creation, so every click reports that message and the clicked view to
 * onMessageAvatarClick.
 */
final class ChatItemClickListener implements View.OnClickListener {
  private final ChatFragment.MessageAdapter handler;
  private final ChatMessage match;

  private ChatItemClickListener(ChatFragment.MessageAdapter handler, ChatMessage match) {
    this.handler = handler;
    this.match = match;
  }

  public static View.OnClickListener create(ChatFragment.MessageAdapter handler, ChatMessage match) {
    return new ChatItemClickListener(handler, match);
  }

  @Override
  public void onClick(View view) {
    handler.onMessageAvatarClick(match, view);
  }
}
