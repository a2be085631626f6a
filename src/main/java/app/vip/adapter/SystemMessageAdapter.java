/*
 * Binds system message rows. Each row gets an avatar, a title, an icon, a formatted time, an
 * unread marker and content text in which highlight phrases are coloured. Row clicks go to a
 * SystemMessageClickListener built with this adapter, the message and the row binding.
 * OnMessageClickListener is a callback that reports a clicked row by its position.
 */
package app.vip.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brileno.comic.mvvm.model.bean.message.SystemMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.api.MessageRepository;
import app.base.adapter.ItemAdapterBase;
import app.base.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.SystemMessageItemBinding;

public final class SystemMessageAdapter extends ItemAdapterBase {
   public final MessageRepository repository = new MessageRepository();
   public OnMessageClickListener listener;

   public SystemMessageAdapter(Context context) {
      super(context, null, 2);
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      SystemMessageItemBinding binding = SystemMessageItemBinding.bind(view);
      return binding;
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      View view = inflater.inflate(2131427530, parent, false);
      if (attachToRoot) {
         parent.addView(view);
      }

      SystemMessageItemBinding binding = SystemMessageItemBinding.bind(view);
      return binding;
   }

   @Override
   public void bindData(ViewBinding holder, Object data, int position) {
      boolean highlightsEmpty;
      SystemMessageItemBinding binding = (SystemMessageItemBinding)holder;
      SystemMessage message = (SystemMessage)data;
      // The placeholder is shown while the avatar loads.
      DrawableTypeRequest<String> avatarRequest = Glide.with(this.getContext()).load(message.getAvatar());
      avatarRequest.placeholder(2131493103);
      avatarRequest.into(binding.avatarImage);
      binding.titleText.setText(message.getTitle());
      Glide.with(this.getContext()).load(message.getIcon()).into(binding.icon);
      binding.timeText.setText(TimeUtils.INSTANCE.formatTime(message.getTime()));
      // Only a read value of 1 hides the unread marker (GONE); any other value shows it.
      if (message.isRead() == 1) {
         View view = binding.vUnread;
         view.setVisibility(8);
      } else {
         View view = binding.vUnread;
         view.setVisibility(0);
      }

      // Null content becomes an empty spannable, so setText below always receives text.
      SpannableString cntSpannable = new SpannableString(message.getContent() == null ? "" : message.getContent());
      Collection<String> highlights = message.getHighlights();
      // A null or empty highlight list counts as empty, and the colouring loop is skipped.
      if (highlights != null && !highlights.isEmpty()) {
         highlightsEmpty = false;
      } else {
         highlightsEmpty = true;
      }

      if (!highlightsEmpty) {
         List<String> highlightList = message.getHighlights();
         Objects.requireNonNull(highlightList);
         Iterator<String> iterator = highlightList.iterator();

         // colour every highlighted phrase found in the content
         while(iterator.hasNext()) {
            String highlight = iterator.next();
            String content = message.getContent();
            if (content != null) {
               // indexOf finds only the first occurrence, so a phrase that appears twice is
               // coloured once. A phrase that is absent is skipped. For example, with content "Get
               // 5 coins now" and highlight "5 coins", the index is 4 and characters 4 to 11 are
               // coloured.
               int index = content.indexOf(highlight);
               if (index >= 0) {
                  ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), 2131034150));
                  // The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would
                  // not take the colour.
                  cntSpannable.setSpan(span, index, highlight.length() + index, 33);
               }
            }
         }
      }

      TextView tvContent = binding.tvContent;
      tvContent.setText(cntSpannable);
      // A new listener is created on every bind, so a recycled row always clicks through to its
      // current message.
      binding.getRoot().setOnClickListener(new SystemMessageClickListener(this, message, binding));
   }

   public interface OnMessageClickListener {
      void onMessageClick(int position);
   }
}
