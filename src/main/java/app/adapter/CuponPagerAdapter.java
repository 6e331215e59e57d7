package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.club.model.Cupon;
import app.helpers.AppUtils;
import com.mivatec.cec.fragmentos.CuponPage;

/**
 * Pager over coupons, one CuponPage fragment per position, reusing fragments found by tag.
 */
public class CuponPagerAdapter extends a.b.g.j.n {
    public final a.b.g.a.p fragmentManager;
    public Cupon[] cupons;
    /**
     * Shared across add and remove calls and committed once in the finish-update override, then
     * cleared.
     */
    public a.b.g.a.C transaction = null;
    public a.b.g.a.j currentPrimary = null;
    
    public CuponPagerAdapter(a.b.g.a.p fragmentManager, Cupon[] cupons) {
        this.fragmentManager = fragmentManager;
        this.cupons = cupons;
    }
    
    @Override
    public int a() {
        return cupons.length;
    }

    @Override
    public void b(ViewGroup container) {
        // Tags include the container id, so an id of -1 would make every pager's tags collide.
        if (container.getId() == -1) {
            throw new IllegalStateException(AppUtils.concat("ViewPager with adapter ", this, " requires a view id"));
        }
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.a();
        }
        long itemId = (long) position;
        // Example: container id 42 and position 3 give "android:switcher:42:3".
        String name = makeFragmentName(container.getId(), itemId);
        a.b.g.a.j fragment = this.fragmentManager.a(name);
        if (fragment != null) {
            // Reattaches a fragment the manager still holds instead of creating a duplicate.
            this.transaction.a(fragment);
        } else {
            fragment = new CuponPage();
            Bundle args = new Bundle();
            args.putParcelable("CUPON", cupons[position]);
            // Arguments can't be set once the fragment is active and its state saved
            if (fragment.g >= 0 && fragment.I()) {
                throw new IllegalStateException("Fragment already active and state has been saved");
            }
            fragment.i_3 = args;
            ((a.b.g.a.c_2) this.transaction).a(container.getId(), fragment, makeFragmentName(container.getId(), (long) position), 1);
        }
        // Non-primary pages start hidden from menus and user-visible state until set as primary.
        if (fragment != this.currentPrimary) {
            fragment.g(false);
            fragment.h(false);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.a();
        }
        // Detaches rather than removing, so the fragment can be found again by its tag.
        this.transaction.b((a.b.g.a.j) object);
    }

    @Override
    public void a(ViewGroup container) {
        a.b.g.a.C transaction = this.transaction;
        if (transaction != null) {
            // Runs the pending transaction right away, without state loss checks
            a.b.g.a.c_2 record = (a.b.g.a.c_2) transaction;
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            record.j = false;
            a.b.g.a.w manager = record.a_5;
            if (manager.q != null && !manager.x) {
                manager.c(true);
                if (record.a(manager.A, manager.B)) {
                    manager.f = true;
                    try {
                        manager.c(manager.A, manager.B);
                    } finally {
                        manager.g();
                    }
                }
                manager.o();
                manager.e();
            }
            this.transaction = null;
        }
    }

    @Override
    public boolean a(View view, Object object) {
        return ((a.b.g.a.j) object).A() == view;
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        a.b.g.a.j fragment = (a.b.g.a.j) object;
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.g(false);
                this.currentPrimary.h(false);
            }
            fragment.g(true);
            fragment.h(true);
            this.currentPrimary = fragment;
        }
    }

    /**
     * No state is saved or restored; after recreation pages come back only through fragment tags.
     */
    @Override
    public void a(Parcelable arg0, ClassLoader arg1) {}

    @Override
    public Parcelable c() {
        return null;
    }
}
