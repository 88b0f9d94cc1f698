/**
 * primary and playerIndex start at zero by Java's default, like the explicit fields.
 */
public class State {
        public int primary;
		public int fours = 0;
		public int sixes = 0;
		public int runs = 0;
		public int ballsFaced = 0;
		public int playerIndex;
		public int flagG = 0;
}
