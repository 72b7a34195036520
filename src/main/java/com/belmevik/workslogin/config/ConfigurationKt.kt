/*
 * Converts a Configuration into a OneAuthConfiguration, carrying over only the service code,
 * account type, product and phase. JvmName lets Java call it as
 * ConfigurationKt.toOneAuthConfiguration.
 */
@file:JvmName("ConfigurationKt")

package com.belmevik.workslogin.config

import unnamed.OneAuthConfiguration

fun Configuration.toOneAuthConfiguration() = OneAuthConfiguration(
    serviceCode = serviceCode,
    accountType = accountType,
    product = when (product) {
        Configuration.Product.LW -> OneAuthConfiguration.Product.LW
        Configuration.Product.NW -> OneAuthConfiguration.Product.NW
        Configuration.Product.NCS -> OneAuthConfiguration.Product.NCS
        Configuration.Product.GOV -> OneAuthConfiguration.Product.GOV
        Configuration.Product.PPP -> OneAuthConfiguration.Product.PPP
    },
    phase = when (phase) {
        Configuration.Phase.ALPHA -> OneAuthConfiguration.Phase.ALPHA
        Configuration.Phase.REAL -> OneAuthConfiguration.Phase.REAL
        // CB is sent as STAGE, just like STAGE. Neither when has an else branch, so adding a
        // constant to either enum fails to compile until it is mapped.
        Configuration.Phase.STAGE, Configuration.Phase.CB -> OneAuthConfiguration.Phase.STAGE
    },
)
