package a.b.h.h;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

/**
 * Tracks per view holder layout records for one pass; record objects come from a shared pool of 20
 * and go back to it once no flag is left.
 */
public class zb {

    public final ArrayMap<RecyclerView.ViewHolder, a_2> a_5 = new ArrayMap<>();

    public final LongSparseArray<RecyclerView.ViewHolder> b = new LongSparseArray<>();

    public void a() {
        a_5.clear();
        b.clear();
    }

    /**
     * Drops the holder from both stores; the list slot is marked deleted so later indices stay
     * stable until compaction.
     */
    public void d(RecyclerView.ViewHolder holder) {
        for (int i = b.size() - 1; i >= 0; i--) {
            if (holder == b.valueAt(i)) {
                // removeAt marks the slot as deleted instead of compacting the array
                b.removeAt(i);
                // Only the newest matching slot is marked, since the loop walks from the end.
                break;
            }
        }
        final a_2 info = a_5.remove(holder);
        if (info != null) {
            // The record returns to the pool with its flags and infos cleared, so it must not be
            // used after this.
            a_2.a(info);
        }
    }

    // Takes the info stored under the given flag (4 = pre layout, 8 = post layout) and clears that flag.
    public final RecyclerView.ItemAnimator.ItemHolderInfo a(RecyclerView.ViewHolder vh, int flag) {
        // Callers must pass exactly 4 or 8; any other flag that is set in the record throws after
        // it has already been cleared.
        final int index = a_5.indexOfKey(vh);
        if (index < 0) return null;
        final a_2 record = a_5.valueAt(index);
        if (record == null) return null;
        if ((record.b & flag) != 0) {
            record.b &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == 4) {
                info = record.c;
            } else if (flag == 8) {
                info = record.d;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.b & 0xc) == 0) {
                a_5.removeAt(index);
                a_2.a(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Creates the record on demand, so calling it for an untracked holder adds an entry.
     */
    public void b(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        a_2 record = a_5.get(holder);
        if (record == null) {
            record = a_2.a();
            a_5.put(holder, record);
        }
        record.c = info;
        record.b |= 4;
    }

    /**
     * False when the holder has no record as well as when bit 1 is clear.
     */
    public boolean b(RecyclerView.ViewHolder holder) {
        final a_2 record = a_5.get(holder);
        return record != null && ((record.b & 1) != 0);
    }

    public void a(RecyclerView.ViewHolder holder) {
        a_2 record = a_5.get(holder);
        if (record == null) {
            record = a_2.a();
            a_5.put(holder, record);
        }
        record.b |= 1;
    }

    /**
     * Leaves the record in place even if this clears its last flag.
     */
    public void c(RecyclerView.ViewHolder holder) {
        final a_2 record = a_5.get(holder);
        if (record == null) return;
        record.b &= ~1;
    }

    /**
     * Empties the pool by polling until it returns null.
     */
    public void b() {
        // drain the record pool
        //noinspection StatementWithEmptyBody
        while (a_2.a.acquire() != null) {}
    }

    public void a(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        a_2 record = a_5.get(holder);
        if (record == null) {
            record = a_2.a();
            a_5.put(holder, record);
        }
        record.d = info;
        record.b |= 8;
    }

    public static class a_2 {

        public static Pools.SimplePool<a_2> a = new Pools.SimplePool<>(20);
        // flag bits: 1 disappeared, 4 pre layout info, 8 post layout info
        public int b;
        public RecyclerView.ItemAnimator.ItemHolderInfo c;
        public RecyclerView.ItemAnimator.ItemHolderInfo d;

        public static a_2 a() {
            a_2 record = a.acquire();
            return record == null ? new a_2() : record;
        }

        /**
         * Fields are reset before pooling so a reused record never carries old flags or infos.
         */
        public static void a(a_2 record) {
            record.b = 0;
            record.c = null;
            record.d = null;
            a.release(record);
        }
    }

    public interface b_2 {
    }
}
