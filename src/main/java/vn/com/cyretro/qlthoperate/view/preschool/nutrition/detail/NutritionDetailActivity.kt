/*
 * Shows a grade's children split into four nutrition groups as swipeable pages with custom tabs.
 * initViews reads GradeID and page from the intent, then builds the pager with one
 * NutritionDetailFragment per ENutritionType (low, light weight, overweight, fat) before attaching
 * the tabs. Custom tab views are applied by index, so the tab order in setupTabs must match the
 * fragment order in setupViewPager. initData sets the full-screen status bar and the toolbar
 * color.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail

import android.view.LayoutInflater
import android.view.View

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import vn.com.cyretro.qlthoperate.customview.CustomToolbar

import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BaseActivity
import vn.com.cyretro.qlthoperate.base.TabPagerAdapter
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACommon

/**
 * Looked up in each inflated tab view with findViewById, so item_tab_layout_custom must contain
 * both ids.
 */
private val View.tvTabName: TextView get() = findViewById(R.id.tvTabName)
private val View.ivTabIcon: ImageView get() = findViewById(R.id.ivTabIcon)

class NutritionDetailActivity : BaseActivity() {
    private val tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)
    private val toolbar: CustomToolbar get() = findViewById(R.id.toolbar)
    // Stays -1 until initViews sets it, and is passed to every page fragment.
    private var gradeId = -1
    private var pageIndex :Int? = null
    lateinit var mAdapter:TabPagerAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_nutition_detail
    }

    override fun initViews() {
        // The extras must contain an Int under GradeID. The cast throws if the key is missing or
        // holds another type.
        gradeId = intent?.extras?.get("GradeID") as Int
        // Bundle.getInt returns 0 for a missing key, so pageIndex is null only when there are no
        // extras at all.
        pageIndex = intent?.extras?.getInt("page")
        // The pager must have its adapter before setupTabs links the tabs to it. Otherwise
        // getTabAt finds no tabs.
        setupViewPager()
        setupTabs()
    }
    private fun setupTabs() {
        // setupWithViewPager creates one tab per adapter page. getTabAt returns null past the last
        // page, and the `?.` then skips that custom view.
        this.tabLayout.setupWithViewPager(this.viewPager)
        // Inflated with no parent because the tab takes the view as its custom view.
        val tabOne: View = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_custom, null)
        tabOne.tvTabName.text = getString(R.string.low)
        tabOne.ivTabIcon.setImageResource(R.drawable.ic_title_living_purple)
        this.tabLayout.getTabAt(0)?.setCustomView(tabOne)

        val tabTwo: View = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_custom, null)
        tabTwo.tvTabName.text = getString(R.string.light_weight)
        tabTwo.ivTabIcon.setImageResource(R.drawable.ic_title_living_green_light)
        this.tabLayout.getTabAt(1)?.setCustomView(tabTwo)

        val tabThree: View = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_custom, null)
        tabThree.tvTabName.text =  getString(R.string.overweight)
        tabThree.ivTabIcon.setImageResource(R.drawable.ic_title_living_yellow_light)
        this.tabLayout.getTabAt(2)?.setCustomView(tabThree)

        val tabFour: View = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_custom, null)
        tabFour.tvTabName.text = getString(R.string.fat)
        tabFour.ivTabIcon.setImageResource(R.drawable.ic_title_living_orange)
        this.tabLayout.getTabAt(3)?.setCustomView(tabFour)
    }
    private fun setupViewPager() {
        mAdapter =
            TabPagerAdapter(supportFragmentManager)
        mAdapter.addFragment(
            NutritionDetailFragment(CommonEnum.ENutritionType.LOW.value, gradeId),
            this.resources.getString(R.string.low)
        )
        mAdapter.addFragment(
            NutritionDetailFragment(CommonEnum.ENutritionType.LIGHT_WEIGHT.value, gradeId),
            this.resources.getString(R.string.light_weight)
        )
        mAdapter.addFragment(
            NutritionDetailFragment(CommonEnum.ENutritionType.OVER_WEIGHT.value, gradeId),
            this.resources.getString(R.string.overweight)
        )
        mAdapter.addFragment(
            NutritionDetailFragment(CommonEnum.ENutritionType.FAT.value, gradeId),
            this.resources.getString(R.string.fat)
        )
        this.viewPager.adapter = mAdapter
        // Opens the requested page, so page=2 starts on the overweight tab. Missing extras fall
        // back to the first page.
        this.viewPager.currentItem = pageIndex ?: 0
        // The limit equals the page count (4), so all four fragments stay created while swiping.
        this.viewPager.offscreenPageLimit = mAdapter.count
    }
    override fun initData() {
        // Sets the status bar and toolbar color after the views are set up.
        MISACommon.setFullStatusBar(this)
        toolbar.setBackground(resources.getColor(R.color.colorPrimary))
    }
}
