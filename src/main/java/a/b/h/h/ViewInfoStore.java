/*
 * Keeps per-ViewHolder layout info for one layout pass: a pre-layout info, a post-layout info and
 * a disappeared bit, all held in pooled InfoRecords keyed by holder. The add methods create a
 * record the first time a holder is seen and set a flag bit. popFromLayoutStep hands one info back
 * and returns the record to the pool once neither the pre nor the post bit is left. The record
 * pool is static, so every store shares it, and onDetach empties it.
 */
package a.b.h.h;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

public class ViewInfoStore {

    /**
     * Each holder maps to at most one record, and the record's flags tell which of its fields hold
     * data.
     */
    public final ArrayMap<RecyclerView.ViewHolder, InfoRecord> mLayoutHolderMap = new ArrayMap<>();

    /**
     * This class only removes from this array by value and clears it; nothing here adds to it.
     */
    public final LongSparseArray<RecyclerView.ViewHolder> mOldChangedHolders = new LongSparseArray<>();

    public void clear() {
        mLayoutHolderMap.clear();
        mOldChangedHolders.clear();
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // The backward scan stops at the first match, so at most one entry for the holder is
        // removed. The holder's record, if it has one, is then reset and pooled.
        for (int i = mOldChangedHolders.size() - 1; i >= 0; i--) {
            if (holder == mOldChangedHolders.valueAt(i)) {
                // removeAt marks the slot as deleted instead of compacting the array
                mOldChangedHolders.removeAt(i);
                break;
            }
        }
        final InfoRecord info = mLayoutHolderMap.remove(holder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    // Takes the info stored under the given flag (4 = pre layout, 8 = post layout) and clears that flag.
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder vh, int flag) {
        // Looking up the index once lets the later removeAt reuse it without a second search.
        final int index = mLayoutHolderMap.indexOfKey(vh);
        if (index < 0) return null;
        final InfoRecord record = mLayoutHolderMap.valueAt(index);
        if (record == null) return null;
        // When the bit is not set, the method returns null and leaves the record as it is, for
        // example when asking for post (8) while only pre (4) was stored.
        if ((record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == 4) {
                info = record.preInfo;
            } else if (flag == 8) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.flags & 0xc) == 0) {
                mLayoutHolderMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            // The info was copied to a local before recycle nulled the record's fields, so the
            // caller still receives it.
            return info;
        }
        return null;
    }

    /**
     * This replaces any earlier pre info for the holder, and the OR keeps the record's other bits.
     */
    public void addToPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= 4;
    }

    public boolean isDisappearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = mLayoutHolderMap.get(holder);
        return record != null && ((record.flags & 1) != 0);
    }

    public void addToDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.flags |= 1;
    }

    /**
     * Only bit 1 is cleared; the record stays in the map even when no bits remain.
     */
    public void removeFromDisappearedInLayout(RecyclerView.ViewHolder holder) {
        final InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) return;
        record.flags &= ~1;
    }

    /**
     * Calling acquire until it returns null drops every idle record held by the shared pool.
     */
    public void onDetach() {
        // drain the record pool
        //noinspection StatementWithEmptyBody
        while (InfoRecord.sPool.acquire() != null) {}
    }

    public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    public static class InfoRecord {

        /**
         * Static, so it is shared by all stores; it holds at most 20 idle records.
         */
        public static Pools.SimplePool<InfoRecord> sPool = new Pools.SimplePool<>(20);
        // flag bits: 1 disappeared, 4 pre layout info, 8 post layout info
        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            return record == null ? new InfoRecord() : record;
        }

        /**
         * Fields are reset before release so that a reused record carries no stale flags or infos;
         * the caller must not touch the record afterwards.
         */
        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            sPool.release(record);
        }
    }

    public interface ProcessCallback {
    }
}
