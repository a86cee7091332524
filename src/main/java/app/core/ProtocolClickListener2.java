/*
 * On click, records an event named from the host's eventPrefix plus _open_user_protocol, so a
 * prefix of login gives login_open_user_protocol. It then opens the host's protocol URL with its
 * title.
 */
package app.core;

import android.view.View;

final class ProtocolClickListener2 implements View.OnClickListener {
   final ActionHost owner;

   ProtocolClickListener2(ActionHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ProtocolPage.track(this.owner.context, this.owner.eventPrefix + "_open_user_protocol");
      ActionHost host = this.owner;
      host.openProtocol(host.protocolInfo.getUrl(), this.owner.protocolInfo.getTitle());
   }
}
