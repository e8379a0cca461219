/*
 * Animates a position from a start gd towards an end gd, reporting each step to a bb callback.
 * Each frame, c() measures the time since the last frame and scales the total distances along e()
 * and f() by elapsed time over the frame interval to get the step sizes. It then moves e and f
 * towards the target without overshooting. Once both arrive, the animation stops itself and calls
 * d(); when g() is false the position jumps straight to the target.
 */
package com.amap.api.a.a;

class ba extends bt {
    private int g, h;
    private int i, j;
    private int e, f;
    private int k;
    private gd a;
    private gd b;
    private bb l;
    private long m;
    private int n;

    public ba(int frameInterval, int duration, gd startPoint,
              gd endPoint, int animationId, bb callback) {
        super(frameInterval, duration);
        this.a = startPoint;
        this.b = endPoint;
        this.e = (int) this.a.e();
        this.f = (int) this.a.f();
        this.l = callback;
        i = (int) Math.abs(endPoint.e() - this.a.e());
        j = (int) Math.abs(endPoint.f() - this.a.f());
        // m starts at construction, so the first step covers the time since the animation was
        // created.
        m = System.currentTimeMillis();
        this.n = frameInterval;
    }

    /**
     * Steps current towards target and clamps to target rather than passing it, resetting k to 0
     * on arrival; for a non-negative step, equal current and target return target at once.
     */
    private int a(int current, int target, int step) {
        if (target > current) {
            int next = current + step;
            if (next < target) {
                return next;
            } else {
                k = 0;
                return target;
            }
        } else {
            int next = current - step;
            if (next > target) {
                return next;
            } else {
                k = 0;
                return target;
            }
        }
    }

    /**
     * Example: i = 300, intervalMillis = 10 and 20 ms since the last frame give proportion 2.0 and
     * g = 600; a zero gap gives a step of 0, so that frame does not move.
     */
    private void b(int intervalMillis) {
        long now = System.currentTimeMillis();
        int delta = (int) (now - m);
        m = now;
        float proportion = (float) delta / intervalMillis;
        g = (int) (i * proportion);
        h = (int) (j * proportion);
    }

    @Override
    protected void a() {
        l.c();
        fs.a().b();
    }

    @Override
    protected void b() {
        l.c();
        fu.a().b();
    }

    @Override
    protected void c() {
        b(n);
        int targetX = (int) b.e();
        int targetY = (int) b.f();
        if (g()) {
            k++;
            e = a(e, targetX, g);
            f = a(f, targetY, h);
            l.a(new gd(f, e, false));
            // Stops only when both values have arrived, since each is clamped separately.
            if (e == targetX && f == targetY) {
                a(false);
                b(true);
                d();
            }
        } else {
            e = targetX;
            f = targetY;
            l.a(new gd(f, e, false));
        }
    }

    protected void d() {
        ao.a().b();
    }
}
