package a.b.h.h;

import android.support.v7.widget.RecyclerView;

/**
 * Tracks per view holder layout records for one pass; record objects come from a shared pool of 20
 * and go back to it once no flag is left.
 */
public class zb {

    public final a.b.g.i.b_2<RecyclerView.x, a_2> a_5 = new a.b.g.i.b_2<>();

    public final a.b.g.i.g_2<RecyclerView.x> b = new a.b.g.i.g_2<>();

    public void a() {
        a_5.clear();
        b.a();
    }

    /**
     * Drops the holder from both stores; the list slot is marked deleted so later indices stay
     * stable until compaction.
     */
    public void d(RecyclerView.x holder) {
        for (int i = b.c() - 1; i >= 0; i--) {
            if (holder == b.b(i)) {
                // mark the slot as deleted instead of compacting the array
                Object[] values = b.d;
                if (values[i] != a.b.g.i.g_2.a_5) {
                    values[i] = a.b.g.i.g_2.a_5;
                    b.b = true;
                }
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
    public final RecyclerView.f_2.c_2 a(RecyclerView.x vh, int flag) {
        // Callers must pass exactly 4 or 8; any other flag that is set in the record throws after
        // it has already been cleared.
        final int index = a_5.a(vh);
        if (index < 0) return null;
        final a_2 record = a_5.e(index);
        if (record == null) return null;
        if ((record.b & flag) != 0) {
            record.b &= ~flag;
            final RecyclerView.f_2.c_2 info;
            if (flag == 4) {
                info = record.c;
            } else if (flag == 8) {
                info = record.d;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.b & 0xc) == 0) {
                a_5.d(index);
                a_2.a(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Creates the record on demand, so calling it for an untracked holder adds an entry.
     */
    public void b(RecyclerView.x holder, RecyclerView.f_2.c_2 info) {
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
    public boolean b(RecyclerView.x holder) {
        final a_2 record = a_5.get(holder);
        return record != null && ((record.b & 1) != 0);
    }

    public void a(RecyclerView.x holder) {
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
    public void c(RecyclerView.x holder) {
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
        while (a_2.a.a() != null) {}
    }

    public void a(RecyclerView.x holder, RecyclerView.f_2.c_2 info) {
        a_2 record = a_5.get(holder);
        if (record == null) {
            record = a_2.a();
            a_5.put(holder, record);
        }
        record.d = info;
        record.b |= 8;
    }

    public static class a_2 {

        public static a.b.g.i.j<a_2> a = new a.b.g.i.j<>(20);
        // flag bits: 1 disappeared, 4 pre layout info, 8 post layout info
        public int b;
        public RecyclerView.f_2.c_2 c;
        public RecyclerView.f_2.c_2 d;

        public static a_2 a() {
            a_2 record = a.a();
            return record == null ? new a_2() : record;
        }

        /**
         * Fields are reset before pooling so a reused record never carries old flags or infos.
         */
        public static void a(a_2 record) {
            record.b = 0;
            record.c = null;
            record.d = null;
            a.a(record);
        }
    }

    public interface b_2 {
    }
}
