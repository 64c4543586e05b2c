/*
 * Declares the database's six DAO accessors on top of g0_2; MusicDatabase_Impl implements each one
 * by lazily creating and caching a single DAO instance.
 */
package com.norrebex.gradientmusic.model.db;

import app.dispatch.g0_2;

import app.dao.ArtistDao;
import app.dao.ChoreDao;
import app.dao.DownloadDao;
import app.dao.FlowDao;
import app.dao.FlowDao2;
import app.dao.GenreDao;

public abstract class MusicDatabase extends g0_2 {

    public abstract DownloadDao trackDao();

    public abstract FlowDao choreDao();

    public abstract FlowDao2 flowDao();

    public abstract GenreDao genreDao();

    public abstract ChoreDao artistDao();

    public abstract ArtistDao downloadDao();
}
