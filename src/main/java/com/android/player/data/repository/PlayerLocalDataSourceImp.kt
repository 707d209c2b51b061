/*
 * Implements the local player data source over device preferences, adding no members of its own.
 */
package com.android.player.data.repository

import com.android.player.domain.repository.PlayerLocalDataSource
import ritm.center.core.data.DevicePreference
import javax.inject.Inject

class PlayerLocalDataSourceImp @Inject constructor(
    private val devicePreference: DevicePreference
) : PlayerLocalDataSource
