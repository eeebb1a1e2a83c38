/*
 * Shows the home screen as a looping pager of section pages whose order comes from the menu model,
 * with a header that names the current, previous and next sections and animates them during a
 * drag. loadSections runs from onAttach, and again when the menu-changed flag no longer matches
 * its snapshot, to fill sections. onCreateView or rebuildPages then builds one ContentFragment per
 * section into fragments, which SectionPagerAdapter hands to the pager. The page change listener
 * slides and fades the header texts while the user drags, then calls updateHeader on selection;
 * updateHeader rewrites names and styling, records currentPosition and marks which page's
 * BaseFragment is active. Connectivity broadcasts, focus, content-ready and visibility calls go to
 * the BaseFragment at currentPosition.
 */
package app.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.LoopViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeFragmentBinding;
import app.callback.LoadCallback;
import app.callback.PageVisibility;
import app.callback.RefreshListener;
import app.viewmodel.HomeOrderComparator;
import app.viewmodel.MenuViewModel;
import app.api.ApiEnvironment;
import app.blog.ui.HomeFragment;
import app.blog.ui.NewsListFragment;
import app.blog.ui.MediaFragment;
import app.blog.ui.LiveTab;
import app.blog.ui.BlogListFragment;
import app.blog.ui.MovieFragment;
import app.blog.ui.RadioListFragment;
import app.blog.ui.PhotoFragment;
import app.blog.ui.QaListFragment;
import app.blog.ui.VideoSearchFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.super_dragon.app.R;
import timber.log.Timber;

public class HomePagerFragment extends UrlHandlingFragment implements LoadCallback
                                                            , RefreshListener
{
    /**
     * Each constant pairs a menu entry with the page class built for it. loadSections writes
     * sectionName and selected at run time; enum constants are single shared objects, so these
     * values are global to every instance of this fragment.
     */
    public enum Section
    {
        HOME(0, HomeFragment.class, ""),
        NEWS(1, NewsListFragment.class, ""),
        MEDIA(2, MediaFragment.class, ""),
        LIVE(3, LiveTab.class, ""),
        BLOG(4, BlogListFragment.class, ""),
        VIDEO(5, MovieFragment.class, ""),
        RADIO(6, RadioListFragment.class, ""),
        PHOTO(7, PhotoFragment.class, ""),
        Q_A(8, QaListFragment.class, ""),
        MOVIE(9, VideoSearchFragment.class, ""),
        /**
         * getSection returns this for indexes at or past the end, so callers can read selected
         * without a bounds check.
         */
        INVALID(-1, null, "");

        public int id;
        public Class fragmentClass;
        public String sectionName;
        /**
         * Holds the menu item's membersOnly flag; updateHeader and the drag handler use it to
         * choose members styling and the memberOnlyContentBackground alpha.
         */
        public boolean selected;

        Section(int id, Class fragmentClass, String sectionName)
        {
            this.id = id;
            this.fragmentClass = fragmentClass;
            this.sectionName = sectionName;
            this.selected = false;
        }
    }

    public static final String TAG = HomePagerFragment.class.getSimpleName();

    public HomeFragmentBinding binding;

    /**
     * Index i holds the page for sections.get(i); elements are cast to Fragment or ContentFragment
     * at each use.
     */
    public ArrayList<? super Fragment> fragments = new ArrayList<>();

    /**
     * Index last passed to updateHeader; the drag handler compares it with the scrolled position
     * to tell drag direction, and getCurrentFragment reads the page at it.
     */
    public int currentPosition = 0;

    /**
     * Kept in a field so the listener can remove itself after its single run.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;

    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A connectivity change asks the current page to refresh its content; the receiver is
            // registered in onResume and unregistered in onPause, so it only fires while resumed.
            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                UrlHandlingFragment contentFragment = getCurrentFragment();
                if (contentFragment != null) {
                    contentFragment.onContentReady();
                }
            }
        }
    }

    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Snapshot of ApiEnvironment.instance.menuChanged taken by loadSections. Example: loaded while
     * the flag is false, the flag later becomes true, onPageVisible sees them differ and rebuilds.
     */
    public boolean sectionsChanged = false;

    //inner class for pager adapter
    public class SectionPagerAdapter extends FragmentPagerAdapter {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the child manager has no fragment for the
         * position yet, so after a restore pages can come from the manager rather than from this
         * list.
         */
        @Override
        public Fragment getItem(int pos) {
            //page fragment at the position
            return (Fragment) fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public ArrayList<Section> sections = new ArrayList<>();

    //visibility state per page
    public PageVisibility[] visibilityStates = null;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // True from a drag start until the pager goes idle, which includes the settle after
        // release; a programmatic setCurrentItem settles without dragging, so header texts do not
        // slide for button clicks.
        private boolean dragging = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            //y position
            if (dragging)
            {
                // The center texts slide by one header height per full page.
                int headerHeight = binding.headerBinding.centerItemText.getMeasuredHeight();
                float currentItemYPos;
                int nextPosition;

                float currentItemAlpha;
                float nextItemAlpha;

                // The pager reports the left page of the visible pair, so equal to currentPosition
                // means the next page enters from the right. Example: currentPosition 2, position
                // 2, offset 0.3 gives y = -0.3h and alphas 0.7/0.3; position 1, offset 0.7 gives y
                // = 0.3h and the same alphas.
                if (currentPosition == position)
                { // on next page
                    //currentItemY: 0 > -headerHeight
                    //positionOffset: [0,1] => [0, -headerHeight]
                    currentItemYPos = -positionOffset*(float)headerHeight;
                    currentItemAlpha = 1f-positionOffset;

                    nextItemAlpha = 1f-currentItemAlpha;
                    nextPosition = currentPosition + 1;
                    // Wraps past the last page to 0, matching the looping pager.
                    if (nextPosition > sections.size() - 1)
                    {
                        nextPosition = 0;
                    }
                } else
                { // on previous page
                    //currentItemY: 0 > headerHeight
                    //positionOffset: [1,0] => [0, headerHeight]
                    currentItemYPos = (1f - positionOffset)*(float)headerHeight;
                    currentItemAlpha = positionOffset;
                    nextItemAlpha = 1f-currentItemAlpha;
                    nextPosition = currentPosition - 1;
                    if (nextPosition < 0)
                    {
                        nextPosition = sections.size() - 1;
                    }
                }

                // The previous and next center texts stay one header height above and below the
                // current one, so the three scroll as one strip.
                binding.headerBinding.centerItemText.setY(currentItemYPos);//y position
                binding.headerBinding.centerItemTextPrev.setY(currentItemYPos-(float)headerHeight);
                binding.headerBinding.centerItemTextNext.setY(currentItemYPos+(float)headerHeight);

                // The left and right texts crossfade into their Next or Prev variants, which
                // updateHeader already filled with the names they will show once the move
                // completes.
                if (currentPosition == position) {
                    binding.headerBinding.leftItemText.setAlpha(currentItemAlpha);
                    binding.headerBinding.rightItemText.setAlpha(currentItemAlpha);
                    binding.headerBinding.leftItemTextNext.setAlpha(nextItemAlpha);
                    binding.headerBinding.rightItemTextNext.setAlpha(nextItemAlpha);
                } else {
                    binding.headerBinding.leftItemText.setAlpha(currentItemAlpha);
                    binding.headerBinding.rightItemText.setAlpha(currentItemAlpha);
                    binding.headerBinding.leftItemTextPrev.setAlpha(nextItemAlpha);
                    binding.headerBinding.rightItemTextPrev.setAlpha(nextItemAlpha);
                }

                //backgroundColor
                Section currentSection = getSection(currentPosition);
                Section nextSection = getSection(nextPosition);

                // The background only fades when crossing between a members-only and a regular
                // section; otherwise it keeps the 1 or 0 updateHeader set.
                if (currentSection.selected != nextSection.selected) {
                    if (getSection(currentPosition).selected) {
                        binding.headerBinding.memberOnlyContentBackground.setAlpha(currentItemAlpha);
                    } else {
                        binding.headerBinding.memberOnlyContentBackground.setAlpha(nextItemAlpha);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            // Texts are rewritten first, then resetHeaderAlpha hides the drag variants, so a
            // finished or cancelled drag leaves no half-faded text.
            updateHeader(position);
            resetHeaderAlpha();

            binding.headerBinding.indicatorView.setSelectedIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            if (state == LoopViewPager.SCROLL_STATE_IDLE) {
                dragging = false;
            } else if (state == LoopViewPager.SCROLL_STATE_DRAGGING) {
                dragging = true;
                // The neighbour center texts become visible only while dragging; resetHeaderAlpha
                // hides them again on selection.
                binding.headerBinding.centerItemTextPrev.setAlpha(1f);
                binding.headerBinding.centerItemTextNext.setAlpha(1f);
            }
        }
    };

    /**
     * Needs the binding inflated; returns early without a header binding or with no pages.
     */
    public final void updateHeader(int position)
    {
        if (binding.headerBinding == null) {
            return;
        }

        int size = fragments.size();

        if (size <= 0) {
            return;
        }

        Fragment currentFragment = (Fragment)fragments.get(position);
        // Forces the newly shown page's view to redraw.
        if (currentFragment.getView() != null)
        {
            currentFragment.getView().invalidate();
        }

        int pagePosition, prevPos, nextPos, prevPrevPos, nextNextPos;
        String currentSectionName;
        String currentSectionPrevName;
        String currentSectionNextName;
        String currentSectionPrevPrevName;
        String currentSectionNextNextName;

        //clamp the position to the last page
        if (size <= position) {
            pagePosition = size - 1;
        } else {
            pagePosition = position;
        }

        // Neighbours wrap around the page count. Example: size 5, position 0 gives prev 4, next 1,
        // prevPrev 3, nextNext 2; with size 1 every neighbour is 0.
        prevPos = previousIndex(pagePosition, size);
        nextPos = nextIndex(pagePosition, size);
        prevPrevPos = previousIndex(prevPos, size);
        nextNextPos = nextIndex(nextPos, size);

        currentSectionName = getSectionName(pagePosition);
        currentSectionPrevName = getSectionName(prevPos);
        currentSectionNextName = getSectionName(nextPos);

        currentSectionPrevPrevName = getSectionName(prevPrevPos);
        currentSectionNextNextName = getSectionName(nextNextPos);

        //show the section names in the header texts
        binding.headerBinding.centerItemText.setText(currentSectionName);
        binding.headerBinding.centerItemTextPrev.setText(currentSectionPrevName);
        binding.headerBinding.centerItemTextNext.setText(currentSectionNextName);

        // The Next variants hold what the left and right texts show after moving forward, the Prev
        // variants what they show after moving back; for example leftItemTextNext gets the current
        // name because after a forward move the current page sits on the left.
        binding.headerBinding.leftItemText.setText(currentSectionPrevName);
        binding.headerBinding.leftItemTextPrev.setText(currentSectionPrevPrevName);
        binding.headerBinding.leftItemTextNext.setText(currentSectionName);
        binding.headerBinding.rightItemText.setText(currentSectionNextName);
        binding.headerBinding.rightItemTextPrev.setText(currentSectionName);
        binding.headerBinding.rightItemTextNext.setText(currentSectionNextNextName);

        // Only the background alpha, item backgrounds and arrow images switch between members and
        // regular drawables here.
        if (getSection(position).selected) {
            binding.headerBinding.memberOnlyContentBackground.setAlpha(1f);

            binding.headerBinding.centerItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_center_item_text_color));
            binding.headerBinding.leftItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_left_item_text_color));
            binding.headerBinding.rightItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_right_item_text_color));

            binding.headerBinding.leftItemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.header_left_item_members_drawable));
            binding.headerBinding.rightItemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.header_right_item_members_drawable));
            binding.headerBinding.leftItemImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.home_header_arrow_left_members));
            binding.headerBinding.rightItemImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.home_header_arrow_right_members));
        } else {
            binding.headerBinding.memberOnlyContentBackground.setAlpha(0f);

            binding.headerBinding.centerItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_center_item_text_color));
            binding.headerBinding.leftItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_left_item_text_color));
            binding.headerBinding.rightItemText.setTextColor(getContext().getResources().getColor(R.color.home_header_layout_right_item_text_color));

            binding.headerBinding.leftItemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.header_left_item_drawable));
            binding.headerBinding.rightItemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.header_right_item_drawable));
            binding.headerBinding.leftItemImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.home_header_arrow_left));
            binding.headerBinding.rightItemImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.home_header_arrow_right));
        }

        // Stored after the header is drawn; the drag handler and getCurrentFragment read it.
        currentPosition = position;

        BaseFragment selectedFragment = null;

        PageVisibility currentState = PageVisibility.VISIBLE_FIRST_ANIME;
        PageVisibility previousState = PageVisibility.VISIBLE_NO_ANIME;

        if (fragments != null && !fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                // Each page is a ContentFragment wrapping its content; only contents that exist
                // and are BaseFragments take part in activation.
                Object f = ((ContentFragment)fragments.get(i)).content;
                if (f != null && f instanceof BaseFragment) {
                    boolean active = i == position;

                    if (active) {
                        selectedFragment = (BaseFragment)f;
                    } else {
                        BaseFragment inactiveFragment = (BaseFragment) f;

                        // Pages other than the target are marked inactive during the loop.
                        inactiveFragment.setPageActive(active);

                        //reset adapter on inactive
                        if (active) {
                            currentState = visibilityStates[i];

                            if (currentState == PageVisibility.VISIBLE_FIRST_ANIME) {
                                visibilityStates[i] = PageVisibility.VISIBLE_NO_ANIME;
                            }

                            BaseListAdapter adapter = inactiveFragment.listAdapter;
                            if (adapter.visibility != PageVisibility.VISIBLE_NO_ANIME) {
                                adapter.notifyDataSetChanged();
                            }
                            adapter.visibility = currentState;
                        }
                    }
                }
            }

            // The target page is activated after the loop, once all others are already inactive.
            if (selectedFragment != null) {
                selectedFragment.setPageActive(true);

                // A page starts as VISIBLE_FIRST_ANIME; on its first selection the adapter gets
                // that state and the array flips to VISIBLE_NO_ANIME, so later visits pass
                // VISIBLE_NO_ANIME.
                currentState = visibilityStates[position];
                if (currentState == PageVisibility.VISIBLE_FIRST_ANIME) {
                    visibilityStates[position] = PageVisibility.VISIBLE_NO_ANIME;
                }

                previousState = PageVisibility.VISIBLE_NO_ANIME;
                BaseListAdapter adapter = selectedFragment.listAdapter;
                // A rebind is requested whenever the adapter's previous state is anything but
                // VISIBLE_NO_ANIME, and only then is the new state stored.
                if (adapter.visibility != previousState) {
                    adapter.notifyDataSetChanged();
                }
                adapter.visibility = currentState;
            }
        }
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside sections.
     */
    public final String getSectionName(int position)
    {
        return sections.get(position).sectionName;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(this.connectivityReceiver, intentFilter);
    }

    /**
     * Resting header state: left and right main texts fully shown, every Prev and Next variant
     * hidden; centerItemText alpha is not touched.
     */
    public final void resetHeaderAlpha()
    {
        binding.headerBinding.centerItemTextPrev.setAlpha(0f);
        binding.headerBinding.centerItemTextNext.setAlpha(0f);

        binding.headerBinding.leftItemText.setAlpha(1f);
        binding.headerBinding.leftItemTextPrev.setAlpha(0f);
        binding.headerBinding.leftItemTextNext
                .setAlpha(0f);
        binding.headerBinding.rightItemText.setAlpha(1f);
        binding.headerBinding.rightItemTextPrev
                .setAlpha(0f);
        binding.headerBinding.rightItemTextNext.setAlpha(0f);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Sections must exist before onCreateView builds one page per section.
        loadSections();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Each page's manager tag is saved in page order so onCreateView can find the same
        // fragments after a restore.
        if (fragments != null && !fragments.isEmpty())
        {
            ArrayList<String> fragmentTags = new ArrayList<>();

            // Reads fragments.get(i) for every section index, relying on the two lists having the
            // same length.
            for (int i = 0; i < sections.size(); i++)
            {
                String tag = sections.get(i).fragmentClass.toString();
                ContentFragment fragment = (ContentFragment)fragments.get(i);
                fragmentTags.add(fragment.getTag());
                outState.putSerializable(tag, fragment.getTag());
            }

            if (!fragmentTags.isEmpty()) {
                outState.putStringArrayList("fragment_tags", fragmentTags);
            }
        }

        // Saved even when there are no pages, so a restore always has a start position.
        outState.putInt("current_position", currentPosition);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        // Index of HOME in sections on a fresh start, the saved position on a restore, or 0 when
        // neither applies, since getInt returns 0 for a missing key.
        int initPosition = 0;

        if (savedInstanceState == null) {
            //start on the home section
            for (int i = 0; i < sections.size(); i++) {
                Section s = sections.get(i);
                if (s == Section.HOME) {
                    initPosition = i;
                    break;
                }
            }
        } else {
            initPosition = savedInstanceState.getInt("current_position");
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_loop_view_page, viewGroup, false);

        // A restore and a view made again for the same fragment both start from no pages.
        fragments.clear();

        if (savedInstanceState != null) {

            ArrayList<String> fragmentTags = savedInstanceState.getStringArrayList("fragment_tags");

            if(fragmentTags == null || fragmentTags.isEmpty())
            {
                for (int i = 0; i < sections.size(); i++)
                {
                    fragments.add(ContentFragment.newInstanceWithTitle(sections.get(i).fragmentClass, sections.get(i).sectionName));
                }
            }
            else
            {
                // Here the page count follows the saved tag list, and tag i is paired with
                // sections.get(i).
                for (int i = 0; i < fragmentTags.size(); i++)
                {
                    boolean newInstNeeded = false;

                    String tag = fragmentTags.get(i);
                    ContentFragment fragment = null;

                    //Re-attach fragments
                    if (!TextUtils.isEmpty(tag)) {
                        // Pages are looked up in this fragment's child fragment manager, the
                        // same one the adapter uses. A tag with no live fragment gets a new page
                        // for the section at that index.
                        fragment = (ContentFragment) getChildFragmentManager().findFragmentByTag(tag);
                    }

                    if (fragment != null) {
                        fragments.add(fragment);
                    } else {
                        newInstNeeded = true;
                    }

                    if (newInstNeeded)
                    {
                        fragments.add(ContentFragment.newInstanceWithTitle(sections.get(i).fragmentClass, sections.get(i).sectionName));
                    }
                }
            }
        }
        else
        {
            for (int i = 0; i < sections.size(); i++)
            {
                fragments.add(ContentFragment.newInstanceWithTitle(sections.get(i).fragmentClass, sections.get(i).sectionName));
            }
        }

        // The start page is shown at once, so only the other pages keep a first-show animation.
        // Example: 4 pages starting at 0 give NO_ANIME, FIRST, FIRST, FIRST.
        visibilityStates = new PageVisibility[fragments.size()];
        for (int i = 0; i < visibilityStates.length; i++) {
            if (i == initPosition) {
                visibilityStates[i] = PageVisibility.VISIBLE_NO_ANIME;
            } else {
                visibilityStates[i] = PageVisibility.VISIBLE_FIRST_ANIME;
            }
        }

        //set initial header
        updateHeader(initPosition);
        // The header is filled before the adapter is set, so it is correct whether or not the
        // pager reports an initial selection.
        resetHeaderAlpha();

        //init adapter
        SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager());

        // One indicator dot per section.
        binding.headerBinding.indicatorView.setIndicatorSize(sections.size());

        //set adapter for view pager; must be called after initializing adapter
        binding.viewPager.setAdapter(adapter);

        //set page change listener
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        binding.headerBinding.indicatorView.setSelectedIndex(initPosition);

        //init onclick listeners
        binding.headerBinding.leftItemLayout.setOnClickListener(new PrevPageClickListener(this));

        // The left, right and center header items each get a listener holding this fragment.
        binding.headerBinding.rightItemLayout.setOnClickListener(new NextPageClickListener(this));

        binding.headerBinding.centerItem.setOnClickListener(new ScrollToTopClickListener(this));

        // Runs on the first layout pass, once the header has a height, then removes itself so
        // later layouts do not replay the slide.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Example: a 120 px header starts at -120 and animates to 0 over 750 ms.
                int initialHeaderTranslation = -1 * binding.headerBinding.baseLayout.getHeight();

                //move the header above its place and slide it in
                binding.headerBinding.baseLayout.setTranslationY(initialHeaderTranslation);
                binding.headerBinding.baseLayout.animate()
                        .translationY(0)
                        .setDuration(750)
                        .start();
                binding.headerBinding.baseLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                globalLayoutListener = null;
            }
        };

        binding.headerBinding.baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // Moves the pager to the page the header already shows.
        binding.viewPager.setCurrentItem(initPosition);

        return binding.getRoot();
    }


    @Override
    public void onUnload()
    {

    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Focus changes go only to the current page's content, when it exists.
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onFocusChanged(hasFocus);
        }
    }

    /** One new page a section, in the pager and its indicator. */
    public final void rebuildPages() {
        // Old pages are removed from the child manager before new ones are made, so the new
        // adapter cannot find old fragments under the same position tags; commitNow finishes the
        // removal before setAdapter runs.
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        for (Object page : fragments) {
            removal.remove((Fragment) page);
        }
        removal.commitNow();
        fragments.clear();
        for (Section section : sections) {
            fragments.add(ContentFragment.newInstanceWithTitle(section.fragmentClass, section.sectionName));
        }
        visibilityStates = new PageVisibility[fragments.size()];
        // Every rebuilt page, including the current one, gets the first-show animation.
        java.util.Arrays.fill(visibilityStates, PageVisibility.VISIBLE_FIRST_ANIME);
        // A new adapter makes the pager fetch pages from the rebuilt list.
        binding.viewPager.setAdapter(new SectionPagerAdapter(getChildFragmentManager()));
        binding.headerBinding.indicatorView.setIndicatorSize(sections.size());
    }

    // section at the position, INVALID when out of range
    public final Section getSection(int i)
    {
        return i < sections.size() ? sections.get(i) : Section.INVALID;
    }

    public final int previousIndex(int i, int size)
    {
        // Adds size once to wrap below zero; correct for i in 0..size-1. Example: i 0, size 5
        // gives 4.
        return (i - 1) < 0 ? (i - 1 + size) : (i - 1);
    }

    public final int nextIndex(int i, int size)
    {
        int next = i + 1;
        // Subtracts size once to wrap at the end. Example: i 4, size 5 gives 0.
        return (size <= next) ? (next - size) : next;
    }

    // navigate to specified page in viewpager
    public final void selectPage(int i)
    {
        // Indexes outside the section list are ignored without scrolling.
        if (sections != null && !sections.isEmpty() && i >= 0 && i < sections.size())
        {
            binding.viewPager.setCurrentItem(i);
        }
    }

    @Override
    public void onLoadingChanged(boolean loading)
    {

    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String resourcePath, String param)
    {
    }

    // forwards to the current page
    @Override
    public void onContentReady()
    {
        UrlHandlingFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onContentReady();
        }
    }

    /**
     * Returns the content of the current page if it is a BaseFragment
     */
    public final BaseFragment getCurrentFragment()
    {
        // Returns null when there are no pages, when currentPosition is past the list, or when the
        // page's content is missing or not a BaseFragment.
        if (fragments != null && !fragments.isEmpty() && fragments.size() > currentPosition) {
            ContentFragment contentFragment = (ContentFragment)fragments.get(currentPosition);
            if (contentFragment.content != null && contentFragment.content instanceof BaseFragment)
            {
                return (BaseFragment)contentFragment.content;
            }
        }

        return null;
    }

    /**
     * Rebuilds sections from the menu model: only home-flagged items, copied, ordered by
     * HomeOrderComparator, and mapped to Section constants by name.
     */
    public final void loadSections()
    {
        sections.clear();

        //load menus from model and keep the home selected ones, sorted for the home fragment
        MenuViewModel menuViewModel = ApiEnvironment.instance.menuViewModel;
        List<MenuViewModel.MenuInfo> homeSelectedMenuItems;
        // With no menus loaded, sections stays empty.
        if (menuViewModel.menus == null) {
            homeSelectedMenuItems = new ArrayList<>();
        } else {
            ArrayList<MenuViewModel.MenuInfo> selectedMenuItems = new ArrayList<>();
            for (MenuViewModel.MenuInfo menuInfo : menuViewModel.menus) {
                if (menuInfo.homeFlag) {
                    selectedMenuItems.add(menuViewModel.copyMenu(menuInfo));
                }
            }
            Collections.sort(selectedMenuItems, new HomeOrderComparator(menuViewModel));
            homeSelectedMenuItems = selectedMenuItems;
        }
        //remember the change status to detect menu updates later
        sectionsChanged = ApiEnvironment.instance.menuChanged;
        //iterate on home selected menu list
        for (int i = 0; i < homeSelectedMenuItems.size(); i++) {
            //menu item name for debug purpose
            String menuItemName = "";
            Section sectionItem = null;
            boolean selected = false;

            // Names map to constants through valueOf after each '!', space or '&' becomes '_', so
            // "Q&A" becomes Q_A; valueOf is case-sensitive, and an unknown name is logged and
            // skipped, so sections can be shorter than the menu list.
            try {
                menuItemName = homeSelectedMenuItems.get(i).name;
                selected = homeSelectedMenuItems.get(i).membersOnly;

                //replace '!', ' ' and '&' with '_' to match the section names
                sectionItem = Section.valueOf(menuItemName.replaceAll("!| |&", "_"));
            } catch (IllegalArgumentException ex) {
                Timber.e("Unknown name: " + menuItemName);
            }

            //update sections.sectionName with corresponding menu item name
            if (sectionItem != null) {
                // Writes into the shared constant; if two items map to the same constant it is
                // added twice and the later item's name and flag apply to both entries.
                sectionItem.sectionName = menuItemName;
                sectionItem.selected = selected;
                sections.add(sectionItem);
            }
        }
    }

    @Override
    public void onPageVisible(boolean isPageVisible) {
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            if (isPageVisible) {
                //reload sections and header only if the menu has changed
                boolean sectionsChangedNow = sectionsChanged != ApiEnvironment.instance.menuChanged;
                if (sectionsChangedNow) {
                    loadSections();
                    // The pages follow the new sections; the position stays within them.
                    rebuildPages();
                    // Example: currentPosition 6 with 4 new sections gives 3; with no sections min
                    // gives -1, and updateHeader returns early because the rebuilt page list is
                    // empty.
                    updateHeader(Math.min(currentPosition, sections.size() - 1));
                }
            }

            // currentFragment was read before any rebuild above.
            currentFragment.onPageVisible(isPageVisible);
        }
    }
}
