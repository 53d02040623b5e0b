// 替身：小米广告聚合 SDK 的激励奖励。
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
