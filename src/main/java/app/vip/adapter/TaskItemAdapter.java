/*
 * Binds task rows. Each row shows an icon, a title with a progress count, a description with an
 * optional coloured highlight, and a "go" button. The button's style comes from the task's
 * completion status. Clicks on the button go to a TaskItemClickListener that carries the adapter,
 * the row binding, the task and its position.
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

import com.android.mobi.R;
import com.brileno.comic.mvvm.model.bean.Task;

import java.util.Objects;

import app.base.adapter.ItemAdapterBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.TitleRowBinding;

public final class TaskItemAdapter extends ItemAdapterBase {
   public TaskItemAdapter(Context context) {
      super(context, null, 2);
   }

   /** The tasks shown (Kotlin callers set them as the property data). */
   public java.util.List getData() {
      // Returns the base adapter's item list itself, not a copy.
      return items;
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      TitleRowBinding binding = TitleRowBinding.bind(view);
      return binding;
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      View view = inflater.inflate(2131427540, parent, false);
      if (attachToRoot) {
         parent.addView(view);
      }

      TitleRowBinding binding = TitleRowBinding.bind(view);
      return binding;
   }

   @Override
   public void bindData(ViewBinding holder, Object data, int position) {
      TitleRowBinding binding = (TitleRowBinding)holder;
      Task.Item item = (Task.Item)data;
      DrawableTypeRequest<String> iconRequest = Glide.with(this.getContext()).load(item.getIcon());
      iconRequest.placeholder(2131493054);
      iconRequest.into(binding.imageView);
      // There is no separator between title and count. For example, the title "Read", 2 completed
      // and a maximum of 5 give "Read2/5".
      String result = item.getTitle() + item.getComplete_num() + "/" + item.getMax_num();
      TextView tvTitle = binding.tvTitle;
      tvTitle.setText(result);
      String desc = item.getDesc();
      // The plain description first; a highlight found in it replaces it with the coloured text.
      binding.tvDesc.setText(desc);
      // A null description leaves the field set to null and skips the highlight logic.
      if (desc != null) {
         String highlightText = item.getHighlight();
         if (highlightText != null) {
            // Only the first occurrence of the highlight is coloured.
            int startIndex = desc.indexOf(highlightText);
            if (startIndex >= 0) {
               // colour the highlighted part of the description
               TextView tvDesc = binding.tvDesc;
               // setHighlightColor affects the selection highlight of the view, not the span
               // applied below.
               tvDesc.setHighlightColor(ContextCompat.getColor(this.getContext(), 2131034685));
               SpannableString descSpannable = new SpannableString(item.getDesc());
               ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), 2131034217));
               String highlight = item.getHighlight();
               // The highlight is read again through the getter. requireNonNull throws if this
               // second read returns null.
               Integer highlightLength;
               if (highlight != null) {
                  highlightLength = highlight.length();
               } else {
                  highlightLength = null;
               }

               Objects.requireNonNull(highlightLength);
               // For example, the description "Invite 3 friends" with the highlight "3 friends"
               // gives a start index of 7, and characters 7 to 16 are coloured.
               descSpannable.setSpan(highlightSpan, startIndex, startIndex + highlightLength, 33);
               tvDesc = binding.tvDesc;
               tvDesc.setText(descSpannable);
            } else {
               TextView tvDesc = binding.tvDesc;
               tvDesc.setText(item.getDesc());
            }
         }
      }

      int complete_status = item.getComplete_status();
      // Statuses 0 and 1 both use white text, on different backgrounds. Status 2 uses its own
      // background and text colour. Any other value leaves whatever style the recycled button
      // already had.
      if (complete_status != 0) {
         if (complete_status != 1) {
            if (complete_status == 2) {
               binding.tvGo.setBackgroundResource(2131165348);
               binding.tvGo.setTextColor(ContextCompat.getColor(this.getContext(), 2131034115));
            }
         } else {
            binding.tvGo.setBackgroundResource(2131165331);
            binding.tvGo.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         }
      } else {
         binding.tvGo.setBackgroundResource(2131165326);
         binding.tvGo.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
      }

      TextView tvGo = binding.tvGo;
      tvGo.setText(item.getMsg());
      // Only the button responds to clicks, not the whole row.
      binding.tvGo.setOnClickListener(new TaskItemClickListener(this, binding, item, position));
   }
}
