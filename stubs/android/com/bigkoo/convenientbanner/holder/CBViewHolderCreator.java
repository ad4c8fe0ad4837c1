// Stand-in for ConvenientBanner (com.bigkoo, not served by any registry here): makes a new Holder for
// each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
