package com.android.player.domain.repository

/**
 * Play links and paged playlist songs for the player service; one type serves both data sources.
 */
interface PlayerRepository : PlayerLocalDataSource, PlayerRemoteDataSource
