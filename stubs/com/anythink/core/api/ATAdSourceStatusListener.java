package com.anythink.core.api;

/** Stand-in for the ad SDK's ad-source status listener; the stand-in only keeps it. */
public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo entity);

    void onAdSourceBiddingFilled(ATAdInfo entity);

    void onAdSourceBiddingFail(ATAdInfo entity, AdError adError);

    void onAdSourceAttempt(ATAdInfo entity);

    void onAdSourceLoadFilled(ATAdInfo entity);

    void onAdSourceLoadFail(ATAdInfo entity, AdError adError);
}
