package app.vip.adapter;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import app.core.mvvm.RequestHelper;
import app.stat.core.aspect.ClickAspect;
import app.ui.binding.SystemMessageItemBinding;

/**
 * A tap on a system message marks it read on the server through the adapter's repository; once
 * that succeeds the unread dot goes. The adapter's listener hears of the tapped row.
 */
public final class SystemMessageClickListener implements View.OnClickListener {
   public final SystemMessageAdapter adapter;
   public final SystemMessage message;
   public final SystemMessageItemBinding binding;

   public SystemMessageClickListener(SystemMessageAdapter adapter, SystemMessage message, SystemMessageItemBinding binding) {
      this.adapter = adapter;
      this.message = message;
      this.binding = binding;
   }

   @Override
   public void onClick(View view) {
      ClickAspect.trackClick(view);
      // Only a message whose isRead is not 1 is sent to the server. A read one goes straight to
      // the listener.
      if (message.isRead() != 1) {
         RequestHelper.request(adapter.getContext(), adapter.repository.markRead(message.getId()), new RequestHelper.Receiver<Bean<Object>>() {
            @Override
            public void onNext(Bean<Object> bean) {
               // Only code 200 marks it read. Another code or an error leaves the dot, so a later
               // tap sends the request again.
               if (bean.getCode() == 200) {
                  message.setRead(1);
                  binding.vUnread.setVisibility(View.GONE);
               }
            }

            @Override
            public void onError(Throwable e) {
            }
         });
      }
      // The listener is called at once, not after the request. indexOf gives -1 if the message is
      // no longer in items.
      if (adapter.listener != null) {
         adapter.listener.onMessageClick(adapter.items.indexOf(message));
      }
   }
}
