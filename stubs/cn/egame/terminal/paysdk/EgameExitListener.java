/* Stand-in for the telecom billing SDK, which no registry serves: the answer to the exit dialog. */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {

	void exit();

	void cancel();

}
