/**
 * primary and flagB start at zero by Java's default, like the explicit fields.
 */
public class State {
        public int primary;
		public int secondary = 0;
		public int tertiary = 0;
		public int flagA = 0;
		public int flagC = 0;
		public int flagB;
		public int flagG = 0;
}
