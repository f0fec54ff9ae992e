// Stand-in for the AdMob SDK's interstitial load callback (obfuscated name).
package p2;

import d2.m_2;

public abstract class b_2 {
    public abstract void a(m_2 loadAdError);

    public abstract void b(Object ad);
}
