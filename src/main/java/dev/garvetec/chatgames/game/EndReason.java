package dev.garvetec.chatgames.game;

/** Why a game ended. */
public enum EndReason { WON, TIMEOUT, STOPPED }
