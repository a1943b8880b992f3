/*
 * Its a() passes f.y unchanged with 2 through access$3800, then q_2 as a string and r through
 * access$4500 with 1 and 20 to access$3900, and finally calls f() on the stored h.
 */
package com.igexin.push.core.c;

class aa extends com.igexin.push.b.d {
    final h a;

    aa(h manager) {
        super();
        this.a = manager;
    }

    @Override
    public void a() {
        h instance = h.a();
        h.access$3800(instance, this.d, 2, com.igexin.push.core.f.y);
        h.access$3900(instance, this.d, 1, h.access$4500(this.a, String.valueOf(com.igexin.push.core.f.q_2)));
        h.access$3900(instance, this.d, 20, h.access$4500(this.a, com.igexin.push.core.f.r));
        this.a.f();
    }
}
