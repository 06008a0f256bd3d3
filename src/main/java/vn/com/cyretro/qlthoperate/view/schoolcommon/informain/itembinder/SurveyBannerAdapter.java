/*
 * Renders the survey banner item from a CheckShowBannerSurveyDeploymentSISAPResponse and forwards
 * its cancel and done taps to a BannerListener. The adapter keeps the listener given to its
 * constructor and hands it to every BannerViewHolder it creates. onBindViewHolder delegates to
 * bind, which wires the taps and fills tvContent with one of two texts chosen by percentAllow. The
 * item_banner layout must contain ivCancel, tvDone and a TextViewClickSpannable with id tvContent,
 * because each is looked up by id and cast.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.TextViewClickSpannable;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPResponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class SurveyBannerAdapter extends BaseItemBinder<CheckShowBannerSurveyDeploymentSISAPResponse, SurveyBannerAdapter.BannerViewHolder> {
   /**
    * This one listener is shared by all holders the binder creates; each holder reads it once, in
    * onCreateViewHolder.
    */
   private SurveyBannerAdapter.BannerListener listener;

   @Override
   protected SurveyBannerAdapter.BannerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_banner, parent, false);
      // The listener is captured when the holder is created, so the holder keeps it across every
      // later rebind.
      SurveyBannerAdapter.BannerListener bannerListener = this.listener;
      return new SurveyBannerAdapter.BannerViewHolder(view, bannerListener);
   }

   @Override
   protected void onBindViewHolder(SurveyBannerAdapter.BannerViewHolder holder, CheckShowBannerSurveyDeploymentSISAPResponse item) {
      holder.bind(item);
   }

   public SurveyBannerAdapter(SurveyBannerAdapter.BannerListener listener) {
      super();
      this.listener = listener;
   }

   /**
    * Holds the listener for taps and the last bound item, which bind reads to choose the text.
    */
   public static final class BannerViewHolder extends RecyclerView.ViewHolder {
      private SurveyBannerAdapter.BannerListener listener;
      private CheckShowBannerSurveyDeploymentSISAPResponse item;
      /**
       * Appends the vote text to tvContent as a run of coloured segments and applies it.
       * percentAllow is a fraction: 0.734 becomes 73.4 and rounds to 73; 1.2 becomes 120 and is
       * capped to 100; a null banner or a null percentAllow gives 0.
       */
      private final void renderVoteText(CheckShowBannerSurveyDeploymentSISAPResponse banner) {
         int percent;
         if ((banner != null ? banner.getPercentAllow() : null) != null) {
            Float percentAllow = banner.getPercentAllow();
            // rounded percentage, capped at 100
            percent = kotlin.math.MathKt.roundToInt(percentAllow * 100);
            if (percent >= 100) {
               percent = 100;
            }
         } else {
            percent = 0;
         }

         TextViewClickSpannable spannable = (TextViewClickSpannable)this.itemView.findViewById(R.id.tvContent);
         String format = this.itemView.getContext().getString(R.string.number_vote_parent);
         Object[] args = new Object[]{percent};
         // The percent is substituted into the number_vote_parent format, and the next segment
         // appends the literal "% PH" after it.
         String text = String.format(format, Arrays.copyOf(args, args.length));
         // Each appendClickable result is kept in spannable so the calls chain; colorPrimary marks
         // the highlighted words and color_text_view_v3 the connecting text.
         spannable = spannable.appendClickable(text, Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary)));
         spannable = spannable.appendClickable("% PH", Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary)));
         // The space string is prefixed so this segment does not run straight on from "% PH".
         text = this.itemView.getContext().getString(R.string.space);
         text = text + this.itemView.getContext().getString(R.string.sisap_paranet_connec_school_v2);
         spannable = spannable.appendClickable(text, Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_text_view_v3)));
         spannable = spannable.appendClickable("sisap để nhận", Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_text_view_v3)));
         text = this.itemView.getContext().getString(R.string.space);
         text = text + this.itemView.getContext().getString(R.string.info_student_v5);
         spannable = spannable.appendClickable(text, Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary)));
         spannable = spannable.appendClickable("& ", Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_text_view_v3)));
         spannable = spannable.appendClickable("thanh toán online", Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary)));
         spannable.applyText();
      }

      public final SurveyBannerAdapter.BannerListener getListener() {
         return this.listener;
      }

      /**
       * Click handlers are set again on every bind, replacing the ones left from the item a
       * recycled holder showed before. Then tvContent is written from the item: the vote text
       * when its percentAllow is at least 0.6, else the default text.
       */
      public final void bind(final CheckShowBannerSurveyDeploymentSISAPResponse item) {
         this.item = item;
         ((ImageView)this.itemView.findViewById(R.id.ivCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               MISACommon.disableView(it);
               SurveyBannerAdapter.BannerListener bannerListener = BannerViewHolder.this.getListener();
               View itemView = BannerViewHolder.this.itemView;
               bannerListener.onCancel(itemView);
            }
         });
         ((TextView)this.itemView.findViewById(R.id.tvDone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               MISACommon.disableView(it);
               BannerViewHolder.this.getListener().onDone();
            }
         });
         // Without a context no string or colour can be resolved, so tvContent is left untouched.
         if (itemView.getContext() != null) {
            CheckShowBannerSurveyDeploymentSISAPResponse current = this.item;
            // The threshold test runs only when percentAllow is non-null. With the float widened
            // to double, 0.6f is slightly above 0.6 and passes, and so does 0.75; 0.59 or null
            // falls through to the default text.
            if ((current != null ? current.getPercentAllow() : null) != null) {
               current = this.item;
               Float percentAllow;
               double ratio;
               if (current != null && (percentAllow = current.getPercentAllow()) != null) {
                  ratio = (double)percentAllow.floatValue();
               } else {
                  ratio = 0.0D;
               }

               if (ratio >= 0.6D) {
                  this.renderVoteText(this.item);
                  // The return skips the default text below, so a bind appends only one of the two
                  // texts.
                  return;
               }
            }

            // The default text is a single colorPrimary segment taken from
            // sisap_paranet_connec_school.
            TextViewClickSpannable spannable = (TextViewClickSpannable)itemView.findViewById(R.id.tvContent);
            String text = itemView.getContext().getString(R.string.sisap_paranet_connec_school);
            spannable.appendClickable(text, Integer.valueOf(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary))).applyText();
         }
      }

      /**
       * Stores the listener that the click handlers use. The tvContent text is written in bind().
       */
      public BannerViewHolder(View itemView, SurveyBannerAdapter.BannerListener listener) {
         super(itemView);
         this.listener = listener;
      }
   }

   /**
    * Receives taps from the banner: onCancel gets the banner's itemView, and onDone gets no
    * arguments.
    */
   public interface BannerListener {
      void onCancel(View view);

      void onDone();
   }
}
