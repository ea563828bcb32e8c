package dev.garvetec.chatgames.game;

/** A kind of game, named in lower case in games.yml. */
public enum GameType { MATH, UNSCRAMBLE, TRIVIA }
