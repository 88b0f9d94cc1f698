/**
 * Groups six public integer tallies, each starting at zero, with no methods.
 */
public class Counters
  {    
     public int overs = 0;
    	    
     public int balls = 0;
    	    
     public int maidens = 0;
    
    
     public int runs = 0;
    
    
     public int wickets = 0;
    
    	    
     public int fourth = 0;
 }
