/*
 * Holds map UI settings for a gf delegate. The logo position and the int set by b(int) are
 * forwarded at once. The flags behind a(boolean), b(boolean), c(boolean) and d(boolean) are
 * stored, then applied by posting a message to handler j, which calls the matching gf method on
 * the handler's thread. Flags set through e, f and h are only stored. The handler reads the field
 * when the message is handled, so two quick changes both apply the later value.
 */
package com.amap.api.a.a;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

class bd implements m {
    private boolean g;
    private boolean k;
    private boolean e;
    private boolean b = true;
    private boolean c = false;
    private boolean f;
    private boolean d = true;
    private gf a;
    private int h = 0;
    private int i = 0;

    bd(gf delegateInterface) {
        g = false;
        e = true;
        f = true;
        this.a = delegateInterface;
    }

    @Override
    public void a(int logoPosition) throws RemoteException {
        this.h = logoPosition;
        a.b(logoPosition);
    }

    @Override
    public void a(boolean enabled) throws RemoteException {
        this.g = enabled;
        j.obtainMessage(1).sendToTarget();
    }

    @Override
    public boolean a() throws RemoteException {
        return g;
    }

    @Override
    public void b(int positon) throws RemoteException {
        i = positon;
        a.c(positon);
    }

    @Override
    public void b(boolean enabled) throws RemoteException {
        this.e = enabled;
        j.obtainMessage(0).sendToTarget();
    }

    @Override
    public boolean b() throws RemoteException {
        return e;
    }

    @Override
    public void c(boolean enabled) throws RemoteException {
        this.f = enabled;
        j.obtainMessage(2).sendToTarget();
    }

    @Override
    public boolean c() throws RemoteException {
        return f;
    }

    @Override
    public void d(boolean enabled) throws RemoteException {
        this.c = enabled;
        j.obtainMessage(3).sendToTarget();
    }

    @Override
    public boolean d() throws RemoteException {
        return c;
    }

    @Override
    public void e(boolean enabled) throws RemoteException {
        this.b = enabled;
    }

    @Override
    public boolean e() throws RemoteException {
        return b;
    }

    @Override
    public int g() throws RemoteException {
        return h;
    }

    @Override
    public int h() throws RemoteException {
        return i;
    }

    @Override
    public void f(boolean enabled) throws RemoteException {
        this.d = enabled;
    }

    @Override
    public boolean f() throws RemoteException {
        return d;
    }

    /**
     * Sets d and b through their setters; neither posts a message, so the delegate is not told.
     */
    @Override
    public void g(boolean enableAllGestures) throws RemoteException {
        f(enableAllGestures);
        e(enableAllGestures);
    }

    @Override
    public void h(boolean flag) {
        k = flag;
    }

    @Override
    public boolean i() { return k;}

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread
     * constructing bd, which must have one.
     */
    private final Handler j = new Handler() {
        public void handleMessage(Message msg) {
            if (msg == null) return;
            if (a == null)
                return;

            try {
                // Codes: 0 applies e through d(), 1 applies g through g(), 2 applies f through
                // f(), 3 applies c through e().
                switch (msg.what) {
                    case 3:
                        a.e(bd.this.c);
                        break;
                    case 2:
                        a.f(bd.this.f);
                        break;
                    case 1:
                        a.g(bd.this.g);
                        break;
                    case 0:
                        a.d(bd.this.e);
                        break;
                }
            } catch (Throwable e) {
                // A throw from the delegate is reported through bp.a instead of escaping the
                // handler.
                bp.a(e, "UiSettingsDelegateImp",
                        "handle_handleMessage");
            }
        }

        ;
    };
}
