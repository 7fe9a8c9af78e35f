// Replacement for convenientbanner's CBViewHolderCreator: gives the banner a new Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
