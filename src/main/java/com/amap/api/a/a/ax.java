/*
 * Keeps the list of au items shown for one o configuration in step with the items fetched from the
 * owner, and passes items not yet resolved to b. A refresh, through a(boolean, boolean) or e(),
 * pulls candidates from a.h and rebuilds c.p for the current zoom. It then hands any unrecorded
 * items with a negative index to b. Results coming back go through a(ArrayList): it drops items
 * d.b rejects, optionally filters them with ay, records them in d and notifies a.e. b(ArrayList)
 * separates items that c.o resolves from those still pending. The object registers with a.c when
 * built, and a() undoes that registration.
 */
package com.amap.api.a.a;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.MapsInitializer;

import java.util.ArrayList;
import java.util.List;

class ax extends
    ci<au, au> implements bf{
    /**
     * Items already recorded by c(ArrayList); the refresh path never returns an item contained
     * here as new, and a() clears it.
     */
    private n d = new n();

    /**
     * Configuration read throughout: zoom limits c and d, flag f, index lookups n and o, and the
     * shown list p.
     */
    private o c;
    public ax(aa owner, o options) {
        super(owner);
        this.c = options;
        this.b = new at();
        // This registration with a.c is undone in a().
        this.a.c.a(this);
        h();
    }

    /**
     * 根据当前loader的全局配置，在原始数据集arrayList中过滤出合适的数据添加到展示数据集options.p中，并返回其中新添加、
     * 尚未记录的数据
     */
    private ArrayList<au> a(
        ArrayList<au> arrayList, o options, float f, boolean flag) {
        ArrayList<au> newItems = new ArrayList<au>();
        // Returns null rather than an empty list on missing or inactive options, and the refresh
        // caller checks for null.
        if (arrayList == null || options == null || !options.a() || options.p == null) {
            return null;
        }
        // p is cleared before the zoom check, so a zoom out of range leaves the shown list empty;
        // e.g. with d = 3 and c = 18, f = 19 returns null with p emptied.
        options.p.clear();
        if (f > options.c || f < options.d) {
            return null;
        }
        int size = arrayList.size();
        if (size <= 0) {
            return null;
        }
        // Any throw ends the loop and returns the items collected so far.
        try {
            for (int index = 0; index < size; ++index) {
                au source = arrayList.get(index);
                if (source != null) {
                    // A negative index from n marks an item not yet available; only such items can
                    // become new items.
                    int curIndex = options.n.a(source.c());
                    au item = new au(source.b, source.c, source.d, options.l);
                    item.h = curIndex;
                    item.g = source.g;
                    options.p.add(item);
                    // Skips items with a non-negative index, every item when flag is set, and
                    // items already in d, so a reset rebuilds p without returning new work.
                    if (!a(item) || flag || d.contains(item)) {
                        continue;
                    }
                    if (!options.f) {
                        // Set the absence index to -1
                        item.a = -1;
                    }
                    newItems.add(item);
                }
            }
        } catch (Throwable t) {
        }
        return newItems;
    }

    private void a(ArrayList<au> arrayList, boolean useSortThread) {
        // Null or empty lists are never handed to b.
        if (b == null || arrayList == null || arrayList.size() == 0) {
            return;
        }
        b.a(arrayList, useSortThread);
    }

    private boolean a(au item) {
        // True for null or a negative index, i.e. an item whose index lookup found nothing.
        return item == null || item.h < 0;
    }

    /**
     * Records each item in d so later refreshes exclude it.
     */
    private void c(ArrayList<au> arrayList) {
        if (arrayList == null || d == null || arrayList.size() == 0) {
            return;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; ++index) {
            d.a(arrayList.get(index));
        }
    }

    /**
     * A refresh can run only while the owner, its a.e with a non-empty a list, and an active
     * configuration are all present.
     */
    private boolean j() {
        if (a == null || a.e == null) {
            return false;
        }

        if (a.e.a == null
            || a.e.a.size() <= 0 || !c.a()) {
            return false;
        }

        return true;
    }

    @Override
    protected ArrayList<au> a(ArrayList<au> argList) throws AMapException {
        if (argList == null || argList.size() == 0) {
            return null;
        }

        ArrayList<au> outItems = null;
        if (a == null || a.e == null || a.e.a == null) {
            return null;
        }
        // Items d.b rejects are removed in place first; if that empties the list, null is returned
        // and nothing is recorded.
        a((List<au>) argList);
        if (argList.size() == 0) {
            return null;
        }

        // The ay filter runs only when c.j or c.k is set; otherwise null is returned although the
        // items are still recorded below.
        if (c.j != null || c.k != null) {
            ay filterProcessor = new ay(argList, c.k);
            filterProcessor.a(c);
            outItems = (ArrayList<au>) filterProcessor.a();
            filterProcessor.a((o) null);
        }

        // Survivors are recorded in d and a.e is notified even when no filter ran.
        c(argList);
        if (a != null && a.e != null) {
            a.e.b();
        }
        return outItems;
    }

    @Override
    public void a() {
        super.a();
        d.clear();
        // Unregisters from a.c before a is nulled, since the lookup needs a; afterwards j() fails,
        // so later refreshes do nothing.
        if (this.a != null && this.a.c != null) {
            this.a.c.b(this);
        }

        this.a = null;
    }

    /**
     * Removes in place each item d.b rejects; after a removal i and length step back so the item
     * shifted into slot i is checked. E.g. [x, y, z] with y rejected: y goes at i = 1, i returns
     * to 1 for z, and length ends at 2.
     */
    public void a(List<au> items) {
        if (items == null) return;
        int length = items.size();
        if (length == 0) return;
        for (int i = 0; i < length; i++) {
            if (!d.b(items.get(i))) {
                items.remove(i);
                i--;
                length--;
            }
        }
    }

    @Override
    public void a(boolean forceNotRefresh, boolean forceReset) {
        try {
            if (!j()) {
                return;
            }
            ArrayList<au> firstLevelItems =
                    this.a.h.a(a.h.l, a.h.b(), a.c.c(), a.c.d());
            if (firstLevelItems == null) {
                return;
            }

            int arrayListSize = firstLevelItems.size();
            if (arrayListSize <= 0) {
                return;
            }

            float curZoom = a.c.e();
            // forceReset becomes the filtering flag, so a reset repopulates c.p but yields no new
            // items.
            ArrayList<au> outItems =
                    a(firstLevelItems, c, curZoom, forceReset);

            if (outItems != null) {
                this.a(outItems, true);
                outItems.clear();
            }

            firstLevelItems.clear();
            // Invalidated even when nothing new was found, because c.p was rebuilt.
            a.c.g().invalidate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Items that c.o resolves to a non-negative index are removed from items and their index
     * copied onto the equal entry of c.p. The rest are copied with a set to -1 into the returned
     * list.
     */
    @Override
    protected ArrayList<au> b(ArrayList<au> items) {
        if (items == null) {
            return null;
        }

        int size = items.size();
        if (size == 0) {
            return null;
        }
        ArrayList<au> arrayList = null;
        // 索引变量在循环间复用，内部查询异常时视为未找到
        int j = -1;
        for (int i = 0; i < size; i++) {
            try {
                au source = items.get(i);
                if (source != null) {
                    if (a == null || a.e == null || a.e.a == null) {
                        return null;
                    }

                    a.e.a.size();
                    // When c.f is false an item is neither removed nor returned.
                    if (c.f) {
                        try {
                            // While update data is active and fx.b() holds, every item counts as
                            // unresolved.
                            if (MapsInitializer.getUpdateDataActiveEnable() && fx.b()) {
                                j = -1;
                            } else {
                                j = c.o.a(source);
                            }
                        } catch (Throwable t) {
                            j = -1;
                            t.printStackTrace();
                        }

                        if (j >= 0) {
                            items.remove(i);
                            --i;
                            --size;
                            ap<au> shownItems = c.p;
                            if (shownItems != null) {
                                // Locks c.p while searching and stops at the first equal entry.
                                synchronized (shownItems) {
                                    for (au shown : shownItems) {
                                        if (shown != null
                                                && shown.equals(source)) {
                                            shown.h = j;
                                            a.e.b();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            if (arrayList == null) {
                                arrayList = new ArrayList<au>();
                            }
                            au item = new au(source);
                            item.a = -1;
                            arrayList.add(item);
                        }
                    }
                }
            } catch (Throwable t) {
                // A throw returns the unresolved items collected so far, with items only partly
                // trimmed.
                return arrayList;
            }
        }

        return arrayList;
    }

    @Override
    public void e() {
        a(false, false);
    }

    @Override
    protected int f() {
        return 1;
    }

    @Override
    protected int g() {
        return 4;
    }

}
