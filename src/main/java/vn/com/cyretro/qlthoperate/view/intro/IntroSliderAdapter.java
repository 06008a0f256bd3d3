/*
 * Pager adapter that builds one slide per position by inflating item_slider and filling its image,
 * content and title from the three lists at that same index.
 */
package vn.com.cyretro.qlthoperate.view.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

class IntroSliderAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> images;
    private List<String> titles, contents;

    /**
     * The lists are stored as given, so later changes to them show up in the pager.
     */
    public IntroSliderAdapter(Context context, List<Integer> images, List<String> titles, List<String> contents) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // The page count comes from images alone, so titles and contents need at least as many
        // entries or instantiateItem throws IndexOutOfBoundsException.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so comparing by identity
        // matches a page to its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the pager by addView below and
        // removed again in destroyItem.
        View view = inflater.inflate(R.layout.item_slider, null);
        ImageView imageView = view.findViewById(R.id.ivItemSlider);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // Each position reads the image, content and title at the same index, which keeps a
        // slide's parts together.
        ViewUtils.getImageFromDrawable(imageView, images.get(position));
        tvContent.setText(contents.get(position));
        tvTitle.setText(titles.get(position));
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
