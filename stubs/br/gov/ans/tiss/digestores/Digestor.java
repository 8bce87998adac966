package br.gov.ans.tiss.digestores;

/**
 * Stand-in for the ANS digester type, which no registry serves: the program hands one out
 * (TISSMessage.digestSetup) and calls none of its members.
 */
public class Digestor {
}
