/*
 * Pages Cupon objects through a ViewPager, one CuponPage fragment per position. Between
 * startUpdate and finishUpdate, instantiateItem and destroyItem queue attach, add and detach steps
 * on one lazily begun FragmentTransaction, which finishUpdate commits at once and clears. Pages
 * are found again by a tag made from the container id and position, so a detached page is
 * reattached instead of rebuilt. setPrimaryItem tracks the page in view and switches menu
 * visibility and user-visible hints so only that page is marked visible.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.club.model.Cupon;
import app.helpers.AppUtils;
import com.mivatec.cec.fragmentos.CuponPage;

public class CuponPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public Cupon[] cupons;
    /**
     * Pending transaction shared by instantiateItem and destroyItem; null whenever no page change
     * is in progress.
     */
    public FragmentTransaction transaction = null;
    /**
     * Page currently in view; new or reattached pages are hidden unless they are this one.
     */
    public Fragment currentPrimary = null;
    
    public CuponPagerAdapter(FragmentManager fragmentManager, Cupon[] cupons) {
        this.fragmentManager = fragmentManager;
        this.cupons = cupons;
    }
    
    @Override
    public int getCount() {
        return cupons.length;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Page tags embed the container id, so without an id every tag would use View.NO_ID and
        // pages of different pagers could collide.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(AppUtils.concatThree("ViewPager with adapter ", this, " requires a view id"));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // Positions double as item ids, so a page's tag depends only on where it sits in the
        // array.
        long itemId = position;
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // An existing fragment only needs reattaching; its arguments still hold the Cupon it
            // was created with.
            this.transaction.attach(fragment);
        } else {
            fragment = new CuponPage();
            Bundle args = new Bundle();
            // Each page receives its Cupon through its arguments under the key "CUPON".
            args.putParcelable("CUPON", cupons[position]);
            fragment.setArguments(args);
            this.transaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
        }
        if (fragment != this.currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // Detach keeps the fragment in the FragmentManager under its tag, so instantiateItem finds
        // it again by name.
        this.transaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            // Runs the pending transaction right away, without state loss checks
            transaction.commitNowAllowingStateLoss();
            this.transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page object matches a view only when it is the root view of that fragment.
        return ((Fragment) object).getView() == view;
    }

    /**
     * Example: viewId 7 and id 3 give "android:switcher:7:3".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of page touches the flags: the old page is hidden and the new one marked
        // visible and remembered.
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        // The adapter saves nothing itself; restoreState likewise ignores what it is given.
        return null;
    }
}
